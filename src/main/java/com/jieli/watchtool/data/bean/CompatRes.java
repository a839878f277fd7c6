/*
 * Returns a version label through a small private strategy interface. The field is set to the
 * API17 implementation when the object is built, and no shown code replaces it, so getStr returns
 * "17".
 */
package com.jieli.watchtool.data.bean;

/**
 * 资源适配
 */
public class CompatRes {
    /**
     * Private and set only here, so the API18 and API19 classes are never selected in the shown
     * code.
     */
    private ICompatRes iCompatRes = new API17();

    String getStr() {
        return iCompatRes.getStr();
    }

    private static class API17 implements ICompatRes {
        @Override
        public String getStr() {
            return "17";
        }
    }

    private static class API18 implements ICompatRes {
        @Override
        public String getStr() {
            return "18";
        }
    }

    private static class API19 implements ICompatRes {
        @Override
        public String getStr() {
            return "19";
        }
    }

    private interface ICompatRes {
        String getStr();
    }

}
