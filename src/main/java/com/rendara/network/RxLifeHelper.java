/*
 * Declares an empty class with no fields or methods.
 */
package com.rendara.network;

public class RxLifeHelper  {
}
