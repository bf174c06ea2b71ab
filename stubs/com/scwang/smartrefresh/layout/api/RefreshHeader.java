// Stand-in for the refresh library's (SmartRefreshLayout) refresh-header interface, renamed in this build:
// the mark of a view that can serve as the layout's header. Nothing is called through it.
package unnamed;

public interface u9b6 {
}
