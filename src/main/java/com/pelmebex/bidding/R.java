package com.pelmebex.bidding;

/**
 * Machine generated file from aapt utility tools.
 */
public final class R {
    private R() {
    }

    /**
     * Machine generated file from aapt utility tools.
     */
    public static final class drawable {
        public static final int ad_close = 2131230841;
        public static final int ad_logo = 2131230842;
        public static final int btn_bg_creative = 2131230957;
        public static final int sig_logo = 2131231575;
        public static final int tt_dislike = 2131231627;

        private drawable() {
        }
    }

    /**
     * Machine generated file from aapt utility tools.
     */
    public static final class id {
        public static final int taku_at_native = 2131298249;

        private id() {
        }
    }

    /**
     * Machine generated file from aapt utility tools.
     */
    public static final class layout {
        public static final int taku_native_feed = 2131493388;

        private layout() {
        }
    }

    /**
     * Machine generated file from aapt utility tools.
     */
    public static final class xml {
        public static final int network_config = 2132082699;

        private xml() {
        }
    }
}
