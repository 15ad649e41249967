/*
 * Holds version upgrade info as four strings: a version, a version_type, a description and a
 * download_url.
 */
package com.quarefen.app.model;

public class VersionUpgradeBean extends BaseEntity {
    /**
     * Kept as a raw string; no parsing or comparison of versions happens in this class.
     */
    private String version;
    /**
     * Free text, not an enum, so any string the setter receives is kept.
     */
    private String version_type;
    private String version_desc;
    private String download_url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion_type() {
        return version_type;
    }

    public void setVersion_type(String version_type) {
        this.version_type = version_type;
    }

    public String getVersion_desc() {
        return version_desc;
    }

    public void setVersion_desc(String version_desc) {
        this.version_desc = version_desc;
    }

    public String getDownload_url() {
        return download_url;
    }

    public void setDownload_url(String download_url) {
        this.download_url = download_url;
    }
}
