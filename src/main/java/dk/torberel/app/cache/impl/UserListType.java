/*
 * Keeps ArrayList<User> as a full generic Type for Gson deserialization of user lists.
 */
package dk.torberel.app.cache.impl;

import com.google.gson.reflect.TypeToken;

import dk.torberel.app.domain.models.login.User;

import java.util.ArrayList;

public final class UserListType extends TypeToken<ArrayList<User>> {
    UserListType() {}
}
