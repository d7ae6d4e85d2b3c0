/*
 * An empty marker interface that declares no methods or constants.
 */
package cn.com.pelvitia.mobilebank.per.tool;

public interface GalleryMarker {
}
