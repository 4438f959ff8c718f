/*
 * Turns the groups stored for a package id into a list of their names, in the order the service
 * returns them.
 */
package app.usecase;

import com.app.data.model.NMGroupModel;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import app.core.UseCase;
import app.service.ContextService;
import app.util.ResultHelper;
import app.viewmodel.PackageInput;

public final class GroupNamesUseCase extends UseCase<PackageInput, ArrayList<String>> {
  public final ContextService dbRepository;

  @Inject
  public GroupNamesUseCase(ContextService dbRepository) {
    this.dbRepository = dbRepository;
  }

  @Override
  public io.reactivex.Observable<ArrayList<String>> buildUseCaseObservable(PackageInput packageInput) {
    return ResultHelper.Companion.create(() -> {
      ArrayList<NMGroupModel> groups = this.dbRepository.getGroups(packageInput.getId());
      ArrayList<String> groupNames = new ArrayList<>();
      if (!groups.isEmpty()) {
        Iterator<NMGroupModel> it = groups.iterator();
        while (it.hasNext()) {
          NMGroupModel group = it.next();
          // Groups with a null or empty name are left out and duplicates are kept; for example
          // names "A", null, "", "A" give ["A", "A"].
          if (group.getName() != null) {
            String name = group.getName();
            if (name.length() > 0) {
              groupNames.add(name);
            }
          }
        }
      }
      // With no groups the result is an empty list, not null.
      return groupNames;
    });
  }
}
