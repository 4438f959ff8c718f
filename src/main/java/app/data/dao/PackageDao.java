/*
 * Declares the data operations on package records: insert, list all, count, find by uri and delete
 * by id.
 */
package app.data.dao;

import com.app.data.repository.database.model.LocalPackageModel;

import java.util.List;

public interface PackageDao {

    long insert(LocalPackageModel model);

    List<LocalPackageModel> getAll();

    int getCount();

    LocalPackageModel findByUri(String uri);

    int deleteById(long id);
}
