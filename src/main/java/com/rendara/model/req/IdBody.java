/*
 * Request body with a single boxed id, which may be null.
 */
package com.rendara.model.req;

public class IdBody extends BaseBody {
    public Long id;

    public IdBody(Long id) {
        this.id = id;
    }
}
