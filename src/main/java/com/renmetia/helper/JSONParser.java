package com.renmetia.helper;

/**
 * Held by both list screens; their rows come from in-code tables, so nothing is parsed yet.
 */
public class JSONParser {
}
