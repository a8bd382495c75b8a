package com.google.firebase.useragent.internal;

import com.google.firebase.useragent.UserAgentResult;
import com.google.android.gms.tasks.Task;

public interface UserAgentController {
    /**
     * Callers choose whether to refresh; the result comes wrapped in a Task.
     */
    Task<UserAgentResult> getUserAgentResult(boolean refresh);

    void register(UserAgentListener userAgentListener);
}
