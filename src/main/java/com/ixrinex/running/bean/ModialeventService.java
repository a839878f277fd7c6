/*
 * Event wrapping one message string.
 */
package com.ixrinex.running.bean;

public class ModialeventService {
    private String message;

    public ModialeventService(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
