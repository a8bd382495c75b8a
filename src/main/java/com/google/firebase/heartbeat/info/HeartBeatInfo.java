/*
 * Reports which heartbeat is due for a tag as a Status code.
 */
package com.google.firebase.heartbeat.info;

public interface HeartBeatInfo {

    public enum Status {
        NONE(0),
        SDK(1),
        GLOBAL(2),
        /**
         * Value 3 is SDK's 1 and GLOBAL's 2 together.
         */
        COMBINED(3);
        
        private final int value;

        Status(int i) {
            this.value = i;
        }

        public int getValue() {
            return this.value;
        }
    }

    Status getHeartBeatCode(String heartBeatTag);
}
