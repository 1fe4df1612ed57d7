/*
 * Keeps the known users in an in-memory list that is loaded from users.json at construction, and
 * rewrites the whole list to that file after each change. usersView is the same list object as
 * users, so getUsers() hands callers the live list, and edits made through it skip the file until
 * the next write. saveUser matches users by id: an existing entry gets the new user's fields
 * copied into it and is returned, otherwise the new user is appended.
 */
package dk.torberel.app.cache.impl;

import android.content.Context;

import com.google.gson.Gson;

import dk.torberel.app.cache.FileBackedStore;
import dk.torberel.app.domain.models.login.User;
import dk.torberel.app.domain.state.LoginRepository;
import dk.torberel.app.util.ReflectionUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public final class UserStore implements LoginRepository {
    private final Gson gson;
    private final Context context;
    private final List<User> users;
    private final List<User> usersView;

    private final UserFileStore store;

    public UserStore(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;
        users = new ArrayList<>();
        usersView = users;

        store = new UserFileStore();

        Type type = new UserListType().getType();
        try {
            kotlin.collections.CollectionsKt.addAll(usersView, store.read(type));
        } catch(Throwable th) {
            // A missing or unreadable file leaves the list empty.
        }
    }

    @Override
    public void clearIdentities() {
        for (User user : getUsers()) {
            // Blanks each identity in place; the users stay in the list, and the list is then
            // written out.
            user.setIdentity("");
        }
        this.store.write(getUsers());
    }

    @Override
    public List<User> getUsers() {
        return usersView;
    }

    @Override
    public void removeUser(User user) {
        timber.log.Timber.i("Removing " + user.getName() + " (" + user.getId() + ")");
        // Removal relies on User.equals rather than the id match that saveUser uses.
        users.remove(user);
        store.write(getUsers());
    }

    @Override
    public User saveUser(User user) {
        Optional<User> found = getUsers().stream().filter(u -> (u.getId() == user.getId())).findFirst();
        if(found.isPresent()) {
            // Update old to new, and return old user.
            ReflectionUtils.copyFields(found.get(), user);
            store.write(users);
            return found.get();
        } else {
            users.add(user);
            store.write(getUsers());
            return user;
        }
    }

    public final class UserFileStore extends FileBackedStore<List<? extends User>> {
        public UserFileStore() {
            super(context, gson, "users.json");
        }
    }
}
