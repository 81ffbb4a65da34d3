/*
 * Contract for serving Cling ContentDirectory browse and search requests; both take a filter and
 * paging bounds and return a BrowseResult.
 */
package upnp;

import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.BrowseResult;

public interface ContentBrowser {
    BrowseResult browse(String objectID, BrowseFlag browseFlag, String filter, long firstResult, long maxResults);

    BrowseResult search(String containerId, String searchCriteria, String filter, long firstResult, long maxResults);
}
