// Stand-in for the refresh library's (SmartRefreshLayout) refresh-layout interface, renamed in this build:
// the type its headers and footers are handed in their callbacks. Nothing is called on it.
package unnamed;

public interface u4a3 {
}
