/*
 * Holds two boolean flags and two ints; setSupportBC and setSupportWallet each come in a boolean
 * and an int form, and each form writes its own separate field.
 */
package com.ixrinex.library.bean;

public class QRCodeConfigReturn {
    private boolean isSupportBC;
    private int supportBC;
    private boolean isSupportWallet;
    private int supportWallet;

    /**
     * The two forms are never kept in step: setSupportBC(1) leaves isSupportBC() false, and
     * setSupportBC(true) leaves getSupportBC() at 0.
     */
    public boolean isSupportBC() {
        return isSupportBC;
    }

    public void setSupportBC(boolean supportBC) {
        isSupportBC = supportBC;
    }

    public int getSupportBC() {
        return supportBC;
    }

    public void setSupportBC(int supportBC) {
        this.supportBC = supportBC;
    }

    public boolean isSupportWallet() {
        return isSupportWallet;
    }

    public void setSupportWallet(boolean supportWallet) {
        isSupportWallet = supportWallet;
    }

    public int getSupportWallet() {
        return supportWallet;
    }

    public void setSupportWallet(int supportWallet) {
        this.supportWallet = supportWallet;
    }

    @Override
    public String toString() {
        return "QRCodeConfigReturn{" +
                "isSupportBC=" + isSupportBC +
                ", supportBC=" + supportBC +
                ", isSupportWallet=" + isSupportWallet +
                ", supportWallet=" + supportWallet +
                '}';
    }
}
