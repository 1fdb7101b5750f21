/*
 * Request body that nests the page number and page size in a PageParam under params, so they sit
 * one level below the top. Subclasses pass their paging through this constructor.
 */
package com.rendara.model.req;

public class PageBody extends BaseBody {
    public PageParam params;

    public PageBody(int pageNo, int pageSize) {
        this.params = new PageParam(pageNo, pageSize);
    }

    public static class PageParam {
        public int pageNo;
        public int pageSize;

        public PageParam(int pageNo, int pageSize) {
            this.pageNo = pageNo;
            this.pageSize = pageSize;
        }
    }
}
