/*
 * Stand-in for zviewpagerlib's HolderCreator (cc.ibooker.zviewpagerlib), which no registry serves:
 * makes a Holder for each page of a GeneralVpLayout.
 */
package cc.ibooker.zviewpagerlib;

public interface HolderCreator<H> {

    H createHolder();
}
