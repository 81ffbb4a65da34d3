/*
 * Empty type with no fields or methods; it carries no data.
 */
package video.mod.models.media;

public class MediaInfo {
}
