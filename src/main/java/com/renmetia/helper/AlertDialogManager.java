package com.renmetia.helper;

/**
 * Held by both list screens; they call nothing on it yet.
 */
public class AlertDialogManager {
}
