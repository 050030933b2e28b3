/*
 * Stand-in for LitePal's FluentQuery (org.litepal), which no registry serves: the query that
 * LitePal.where builds, with the members the app calls.
 */
package org.litepal;

import org.litepal.crud.LitePalSupport;

public class FluentQuery {

    private final String[] conditions;

    FluentQuery(String[] conditions) {
        this.conditions = conditions;
    }

    /**
     * The first matching record in the order saved, or null when none matches.
     */
    public <T extends LitePalSupport> T findFirst(Class<T> modelClass) {
        return LitePalSupport.findFirst(modelClass, conditions);
    }
}
