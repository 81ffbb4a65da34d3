/*
 * Carries one UserProfile, which is fixed at construction and read through getData().
 */
package event;

import ve.cli.model.UserProfile;

public class UserUpdateEvent {
    private final UserProfile data;

    public UserUpdateEvent(UserProfile data) {
        this.data = data;
    }

    public UserProfile getData() {
        return data;
    }
}
