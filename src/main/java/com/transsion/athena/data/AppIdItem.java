/*
 * Declares an empty data type with no fields or behaviour.
 */
package com.transsion.athena.data;

public class AppIdItem {
}
