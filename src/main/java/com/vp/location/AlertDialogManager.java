package com.vp.location;

/**
 * Shows alert dialogs for the location screens. MapActivity only creates one; no dialog is shown
 * through it.
 */
public class AlertDialogManager {
}
