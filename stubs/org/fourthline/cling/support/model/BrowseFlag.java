// Stands in for cling (org.fourthline.cling, not served): the ContentDirectory browse flag.
package org.fourthline.cling.support.model;

/**
 * These print as METADATA and DIRECT_CHILDREN here; cling's values print as BrowseMetadata and
 * BrowseDirectChildren.
 */
public enum BrowseFlag {
    METADATA, DIRECT_CHILDREN
}
