/*
 * Carries two strings, signingUri and signingShortUrl, and nothing else.
 */
package com.rendara.model.res;

public class ContractRes {
    public String signingUri;
    public String signingShortUrl;

    public ContractRes() {
    }
}
