/*
 * Holds one watched episode as plain fields with two sets of accessors over them: short names and
 * names with the NetCineVar prefix. Both sets read and write the same private fields, so a value
 * written through one set is read back through the other. For example, setNetCineVarId(7) makes
 * getId() return 7. Every accessor is a direct read or write with no checks, so nulls and any
 * numbers pass through unchanged.
 */
package app.cli.adnum;

import androidx.databinding.BaseObservable;

/**
 * One row of video_history: an episode watched and where playback stopped.
 */
public class HistoryRecord extends androidx.databinding.BaseObservable {
    private int id;
    private String name;
    private String coverUrl;
    private int videoType;
    private String videoDesc;
    private long updateTime;
    /**
     * Written by setUrl or setNetCineVarUrl, but read only through getUrl.
     */
    private String url;
    private int current;
    private long contentPosition;
    private long duration;
    /**
     * is_not_share, audiotype and subtitletype are reached only through the short accessors; the
     * prefixed set has none for them.
     */
    private int is_not_share;
    private int collection;
    private String audiotype;
    private String subtitletype;
    /**
     * Read through getLanguage_type and getNetCineVarLanguage_type, but written only through
     * setLanguage_type.
     */
    private int language_type;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCoverUrl() { return coverUrl; }
    public void setCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public int getVideoType() { return videoType; }
    public void setVideoType(int videoType) { this.videoType = videoType; }
    public String getVideoDesc() { return videoDesc; }
    public void setVideoDesc(String videoDesc) { this.videoDesc = videoDesc; }
    public long getUpdateTime() { return updateTime; }
    public void setUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public int getCurrent() { return current; }
    public void setCurrent(int current) { this.current = current; }
    public long getContentPosition() { return contentPosition; }
    public void setContentPosition(long contentPosition) { this.contentPosition = contentPosition; }
    public long getDuration() { return duration; }
    public void setDuration(long duration) { this.duration = duration; }
    public int getIs_not_share() { return is_not_share; }
    public void setIs_not_share(int is_not_share) { this.is_not_share = is_not_share; }
    public int getCollection() { return collection; }
    public void setCollection(int collection) { this.collection = collection; }
    public String getAudiotype() { return audiotype; }
    public void setAudiotype(String audiotype) { this.audiotype = audiotype; }
    public String getSubtitletype() { return subtitletype; }
    public void setSubtitletype(String subtitletype) { this.subtitletype = subtitletype; }
    public int getLanguage_type() { return language_type; }
    public void setLanguage_type(int language_type) { this.language_type = language_type; }

    // The names the screens use.
    public int getNetCineVarId() { return id; }
    /**
     * Writes the same field as setId, so when both setters are called for one field, whichever ran
     * last wins.
     */
    public void setNetCineVarId(int id) { this.id = id; }
    public String getNetCineVarName() { return name; }
    public void setNetCineVarName(String name) { this.name = name; }
    public String getNetCineVarCoverUrl() { return coverUrl; }
    public void setNetCineVarCoverUrl(String coverUrl) { this.coverUrl = coverUrl; }
    public int getNetCineVarVideoType() { return videoType; }
    public void setNetCineVarVideoType(int videoType) { this.videoType = videoType; }
    public String getNetCineVarVideoDesc() { return videoDesc; }
    public void setNetCineVarVideoDesc(String videoDesc) { this.videoDesc = videoDesc; }
    public long getNetCineVarUpdateTime() { return updateTime; }
    public void setNetCineVarUpdateTime(long updateTime) { this.updateTime = updateTime; }
    public void setNetCineVarUrl(String url) { this.url = url; }
    public int getNetCineVarCurrent() { return current; }
    public void setNetCineVarCurrent(int current) { this.current = current; }
    public long getNetCineVarContentPosition() { return contentPosition; }
    public void setNetCineVarContentPosition(long contentPosition) { this.contentPosition = contentPosition; }
    public long getNetCineVarDuration() { return duration; }
    public void setNetCineVarDuration(long duration) { this.duration = duration; }
    public int getNetCineVarCollection() { return collection; }
    public void setNetCineVarCollection(int collection) { this.collection = collection; }
    public int getNetCineVarLanguage_type() { return language_type; }
}
