package com.google.firebase.useragent.internal;

import com.google.firebase.useragent.UserAgentResult;
import d.a.b.a.e.h;

public interface UserAgentController {
    /**
     * Callers choose whether to refresh; the result comes wrapped in h.
     */
    h<UserAgentResult> getUserAgentResult(boolean refresh);

    void register(UserAgentListener userAgentListener);
}
