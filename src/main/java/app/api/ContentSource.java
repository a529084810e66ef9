/*
 * Two named content sources, TERRA and EXPLORER, with no other data.
 */
package app.api;

public enum ContentSource {

    TERRA,

    EXPLORER,

}
