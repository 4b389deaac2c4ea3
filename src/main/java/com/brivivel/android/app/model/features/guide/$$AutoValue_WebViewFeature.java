/*
 * Holds a web-view feature's type, id, name, icon, sorting and priority fields plus one
 * WebViewItem, all in final fields. Every constructor argument must be non-null, and the accessors
 * return the stored references. equals, hashCode and toString are built from all seven fields in
 * declaration order.
 */
package com.brivivel.android.app.model.features.guide;

import com.brivivel.android.app.model.features.items.WebViewItem;

import java.util.Map;

public abstract class $$AutoValue_WebViewFeature extends WebViewFeature {
    public final String type;
    public final String id;
    public final String name;
    public final String icon;
    public final String sorting;
    public final Map<String, Double> priority;
    /**
     * Compared and hashed through WebViewItem's own equals and hashCode, so those decide when two
     * web-view features match.
     */
    public final WebViewItem webview;

    public $$AutoValue_WebViewFeature(
            String type,
            String id,
            String name,
            String icon,
            String sorting,
            Map<String, Double> priority,
            WebViewItem webview) {
        // A null argument throws NullPointerException naming the first failing field in parameter
        // order: a null name together with a null webview reports "Null name". Earlier fields are
        // already assigned by then, but the half-built object is never returned.
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (icon == null) {
            throw new NullPointerException("Null icon");
        }
        this.icon = icon;
        if (sorting == null) {
            throw new NullPointerException("Null sorting");
        }
        this.sorting = sorting;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        if (webview == null) {
            throw new NullPointerException("Null webview");
        }
        this.webview = webview;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String icon() {
        return icon;
    }

    @Override
    public String sorting() {
        return sorting;
    }

    @Override
    public Map<String, Double> priority() {
        return priority;
    }

    @Override
    public WebViewItem webview() {
        return webview;
    }

    @Override
    public String toString() {
        return "WebViewFeature{"
                + "type=" + type + ", "
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "icon=" + icon + ", "
                + "sorting=" + sorting + ", "
                + "priority=" + priority + ", "
                + "webview=" + webview
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any WebViewFeature qualifies and is read through its accessors. A null argument, or one
        // that is not a WebViewFeature, returns false.
        if (o instanceof WebViewFeature) {
            WebViewFeature that = (WebViewFeature) o;
            // The priority map compares by its entries, regardless of map implementation or
            // iteration order.
            return (this.type.equals(that.type()))
                    && (this.id.equals(that.id()))
                    && (this.name.equals(that.name()))
                    && (this.icon.equals(that.icon()))
                    && (this.sorting.equals(that.sorting()))
                    && (this.priority.equals(that.priority()))
                    && (this.webview.equals(that.webview()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with silent
        // int overflow. After the first two fields, h is ((1000003 ^ type.hashCode()) * 1000003) ^
        // id.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= this.type.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.icon.hashCode();
        h *= 1000003;
        h ^= this.sorting.hashCode();
        h *= 1000003;
        h ^= this.priority.hashCode();
        h *= 1000003;
        h ^= this.webview.hashCode();
        return h;
    }
}
