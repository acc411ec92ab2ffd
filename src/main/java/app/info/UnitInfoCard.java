/*
 * Holds four display strings, each starting empty rather than null.
 */
package app.info;

/**
 * One card of the Unit Info screen; an empty subName or note is hidden.
 */
public final class UnitInfoCard {
    public String name = "";
    public String subName = "";
    public String value = "";
    public String note = "";
}
