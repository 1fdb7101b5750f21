/*
 * Stand-in for the Qiyu customer-service SDK (com.qiyukf.unicorn.api), which no registry here
 * serves: where in the app a consult was opened from (a route such as "home/menu" and its title).
 */
package com.qiyukf.unicorn.api;

public class ConsultSource {

    public final String uri;
    public final String title;

    public ConsultSource(String uri, String title) {
        this.uri = uri;
        this.title = title;
    }
}
