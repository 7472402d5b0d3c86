/*
 * Checked exception that only hands its message up to Exception.
 */
package com.obtalin.ravenesslibrary.divers;

public class ExceptionBase extends Exception {
    public ExceptionBase(String message) {
        super(message);
    }
}
