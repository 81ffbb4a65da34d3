// Stands in for cling (org.fourthline.cling, not served): a ContentDirectory browse result (type only).
package org.fourthline.cling.support.model;

/**
 * Empty here; cling's BrowseResult holds the DIDL result and its counts.
 */
public class BrowseResult {
}
