/*
 * Outcome of a validation, with a code and a message. isLegal is true only when the code equals
 * LEGAL (0), so the no-arg constructor, which leaves the code at 0, yields a legal result.
 */
package com.rendara.model;

public class ValidationResult {

    private int validationCode;
    private String message;
    public static int LEGAL = 0;
    public static int ILLEGAL = 1;


    public ValidationResult() {
    }

    public boolean isLegal() {
        return validationCode == LEGAL;
       
    }

    public ValidationResult(int validationCode, String message) {
        this.validationCode = validationCode;
        this.message = message;
    }
}
