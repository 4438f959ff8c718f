/*
 * Click callback whose only argument is the clicked item of type T.
 */
package listeners;

public interface ItemClickListener<T> {
    void onItemClick(T model);
}
