/*
 * An empty Serializable-free class with no fields or behavior.
 */
package com.rendara.model.res;

public class IdentifyRes {
}
