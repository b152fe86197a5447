/*
 * Pairs a repository with three separate subjects for loading, error and data state, each created
 * once when the holder is built.
 */
package unnamed;

import io.reactivex.subjects.Subject;

public final class ViewStateHolder {

    public final Repository repository;

    public final Subject loadingState = SubjectFactory.create();

    public final Subject errorState = SubjectFactory.create();

    public final Subject dataState = SubjectFactory.create();

    public ViewStateHolder(Repository repository) {
        this.repository = repository;
    }
}
