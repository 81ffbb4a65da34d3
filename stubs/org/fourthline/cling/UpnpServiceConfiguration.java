// Stands in for cling (org.fourthline.cling, not served): the stack's configuration (nothing configurable here).
package org.fourthline.cling;

public interface UpnpServiceConfiguration {
}
