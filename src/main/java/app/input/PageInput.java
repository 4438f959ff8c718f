package app.input;

/**
 * Page request of a list. Subclasses may keep their own copies behind the accessors, so the
 * accessors are used, not the fields.
 */
public class PageInput {
  private int page;
  private int size;
  private String query;

  public PageInput(int page, int size, String query) {
    this.page = page;
    this.size = size;
    this.query = query;
  }

  public int getPage() {
    return this.page;
  }

  public void setPage(int page) {
    this.page = page;
  }

  public int getSize() {
    return this.size;
  }

  public void setSize(int size) {
    this.size = size;
  }

  public String getQuery() {
    return this.query;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  /**
   * The page number as ListUseCase reads it; 0 and 1 both mean the first page.
   */
  public int getOffset() {
    return getPage();
  }
}
