package app.data;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.dao.M3uMovieDao;
import app.data.dao.PackageDao;

import com.app.data.repository.database.model.LocalM3uModel;
import com.app.data.repository.database.model.LocalPackageModel;

/**
 * The packages and their M3U channels. AppDatabase_Impl is kept by hand, like the DAO classes.
 */
@Database(entities = {LocalPackageModel.class, LocalM3uModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

  public abstract PackageDao packageDao();

  public abstract M3uMovieDao m3uMovieDao();
}
