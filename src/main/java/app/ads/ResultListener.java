/*
 * Declares a single callback that receives a LoadResult through dispatch.
 */
package app.ads;

public interface ResultListener {
	void dispatch(LoadResult result);
}
