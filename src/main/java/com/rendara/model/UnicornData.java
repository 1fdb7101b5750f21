/*
 * Key/value entry with a label and a hidden flag. The constructor sets every field except href,
 * which stays null until it is assigned directly.
 */
package com.rendara.model;

public class UnicornData {
    public String key;
    public String value;
    public String href;
    public boolean hidden;
    public String label;

    public UnicornData(String key, String value, boolean hidden, String label) {
        this.key = key;
        this.value = value;
        this.hidden = hidden;
        this.label = label;
    }
}
