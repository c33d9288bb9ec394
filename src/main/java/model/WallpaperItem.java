/*
 * An immutable record of one feed entry, with a numeric id and category, title and image strings
 * fixed at construction.
 */
package model;

/** One wallpaper of the feed. */
public class WallpaperItem {
    public final int id;
    public final String category;
    public final String title;
    public final String image;

    public WallpaperItem(int id, String category, String title, String image) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.image = image;
    }
}
