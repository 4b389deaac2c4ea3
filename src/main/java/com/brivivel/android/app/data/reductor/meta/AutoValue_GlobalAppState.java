/*
 * Holds the whole application state as one immutable value made of twelve required parts. These
 * are a String-keyed map of AppStageState; the access, briefcase, appearance, profile, chat
 * permission, conversation, message and chat block sub-states; the camera state; a set of user
 * event strings; and the flavor state. It is built in one step through the public constructor,
 * which rejects any null part, so the accessors, equals() and hashCode() use the fields without
 * null checks. Nested states supply their own equality, hashing and text, so comparing two global
 * states compares each part in turn.
 */
package com.brivivel.android.app.data.reductor.meta;

import com.brivivel.android.app.data.reductor.AppStageState;
import com.github.andrewoma.dexx.collection.Map;
import com.github.andrewoma.dexx.collection.Set;

public final class AutoValue_GlobalAppState extends GlobalAppState {

  /**
   * Maps a String key to an AppStageState; the keys are not restricted here, and an empty map is
   * accepted.
   */
  public final Map<String, AppStageState> appStates;

  public final AccessSettings.State accessSettings;

  public final Briefcases.State briefcases;

  public final AppearanceSettings.State appearanceSettings;

  public final UserProfile.State userProfile;

  public final ChatPermissions.State chatPermissionsState;

  /**
   * Carries the conversation list state, whose own equality treats a null selected conversation or
   * error as a value.
   */
  public final Conversations.State conversationsState;

  public final Messages.State messagesState;

  public final ChatBlocks.State chatBlocksState;

  public final CameraState camera;

  /**
   * A set of user event strings; it may be empty but not null.
   */
  public final Set<String> userEvents;

  /**
   * The flavor-specific slice, whose equality depends only on its events state.
   */
  public final FlavorAppState flavorAppState;

  /**
   * Checks each argument in parameter order and throws NullPointerException naming the first null
   * one, e.g. "Null camera"; fields before that point are already assigned, but the object is
   * never handed back to the caller.
   */
  public AutoValue_GlobalAppState(
      Map<String, AppStageState> appStates,
      AccessSettings.State accessSettings,
      Briefcases.State briefcases,
      AppearanceSettings.State appearanceSettings,
      UserProfile.State userProfile,
      ChatPermissions.State chatPermissionsState,
      Conversations.State conversationsState,
      Messages.State messagesState,
      ChatBlocks.State chatBlocksState,
      CameraState camera,
      Set<String> userEvents,
      FlavorAppState flavorAppState) {
    if (appStates == null) {
      throw new NullPointerException("Null appStates");
    }
    this.appStates = appStates;
    if (accessSettings == null) {
      throw new NullPointerException("Null accessSettings");
    }
    this.accessSettings = accessSettings;
    if (briefcases == null) {
      throw new NullPointerException("Null briefcases");
    }
    this.briefcases = briefcases;
    if (appearanceSettings == null) {
      throw new NullPointerException("Null appearanceSettings");
    }
    this.appearanceSettings = appearanceSettings;
    if (userProfile == null) {
      throw new NullPointerException("Null userProfile");
    }
    this.userProfile = userProfile;
    if (chatPermissionsState == null) {
      throw new NullPointerException("Null chatPermissionsState");
    }
    this.chatPermissionsState = chatPermissionsState;
    if (conversationsState == null) {
      throw new NullPointerException("Null conversationsState");
    }
    this.conversationsState = conversationsState;
    if (messagesState == null) {
      throw new NullPointerException("Null messagesState");
    }
    this.messagesState = messagesState;
    if (chatBlocksState == null) {
      throw new NullPointerException("Null chatBlocksState");
    }
    this.chatBlocksState = chatBlocksState;
    if (camera == null) {
      throw new NullPointerException("Null camera");
    }
    this.camera = camera;
    if (userEvents == null) {
      throw new NullPointerException("Null userEvents");
    }
    this.userEvents = userEvents;
    if (flavorAppState == null) {
      throw new NullPointerException("Null flavorAppState");
    }
    this.flavorAppState = flavorAppState;
  }

  @Override
  public Map<String, AppStageState> appStates() {
    return appStates;
  }

  @Override
  public AccessSettings.State accessSettings() {
    return accessSettings;
  }

  @Override
  public Briefcases.State briefcases() {
    return briefcases;
  }

  @Override
  public AppearanceSettings.State appearanceSettings() {
    return appearanceSettings;
  }

  @Override
  public UserProfile.State userProfile() {
    return userProfile;
  }

  @Override
  public ChatPermissions.State chatPermissionsState() {
    return chatPermissionsState;
  }

  @Override
  public Conversations.State conversationsState() {
    return conversationsState;
  }

  @Override
  public Messages.State messagesState() {
    return messagesState;
  }

  @Override
  public ChatBlocks.State chatBlocksState() {
    return chatBlocksState;
  }

  @Override
  public CameraState camera() {
    return camera;
  }

  @Override
  public Set<String> userEvents() {
    return userEvents;
  }

  @Override
  public FlavorAppState flavorAppState() {
    return flavorAppState;
  }

  @Override
  public String toString() {
    // Nested states print through their own toString(), so several appear as "State{...}" and are
    // told apart only by the label before them.
    return "GlobalAppState{"
        + "appStates=" + appStates + ", "
        + "accessSettings=" + accessSettings + ", "
        + "briefcases=" + briefcases + ", "
        + "appearanceSettings=" + appearanceSettings + ", "
        + "userProfile=" + userProfile + ", "
        + "chatPermissionsState=" + chatPermissionsState + ", "
        + "conversationsState=" + conversationsState + ", "
        + "messagesState=" + messagesState + ", "
        + "chatBlocksState=" + chatBlocksState + ", "
        + "camera=" + camera + ", "
        + "userEvents=" + userEvents + ", "
        + "flavorAppState=" + flavorAppState
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any GlobalAppState and compares the twelve parts in declaration order, stopping at
    // the first unequal one.
    if (o instanceof GlobalAppState) {
      GlobalAppState that = (GlobalAppState) o;
      return (this.appStates.equals(that.appStates()))
           && (this.accessSettings.equals(that.accessSettings()))
           && (this.briefcases.equals(that.briefcases()))
           && (this.appearanceSettings.equals(that.appearanceSettings()))
           && (this.userProfile.equals(that.userProfile()))
           && (this.chatPermissionsState.equals(that.chatPermissionsState()))
           && (this.conversationsState.equals(that.conversationsState()))
           && (this.messagesState.equals(that.messagesState()))
           && (this.chatBlocksState.equals(that.chatBlocksState()))
           && (this.camera.equals(that.camera()))
           && (this.userEvents.equals(that.userEvents()))
           && (this.flavorAppState.equals(that.flavorAppState()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the twelve part hashes in declaration order: each step multiplies the running int by
    // 1000003, letting it overflow, then XORs in the next part's hash; keep this order and set of
    // fields in step with equals().
    int h = 1;
    h *= 1000003;
    h ^= this.appStates.hashCode();
    h *= 1000003;
    h ^= this.accessSettings.hashCode();
    h *= 1000003;
    h ^= this.briefcases.hashCode();
    h *= 1000003;
    h ^= this.appearanceSettings.hashCode();
    h *= 1000003;
    h ^= this.userProfile.hashCode();
    h *= 1000003;
    h ^= this.chatPermissionsState.hashCode();
    h *= 1000003;
    h ^= this.conversationsState.hashCode();
    h *= 1000003;
    h ^= this.messagesState.hashCode();
    h *= 1000003;
    h ^= this.chatBlocksState.hashCode();
    h *= 1000003;
    h ^= this.camera.hashCode();
    h *= 1000003;
    h ^= this.userEvents.hashCode();
    h *= 1000003;
    h ^= this.flavorAppState.hashCode();
    return h;
  }

}
