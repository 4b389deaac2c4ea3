package com.brivivel.android.app.mvp.timeline;

import com.brivivel.android.app.utils.FlowUtils;

/**
 * Writes the injected fields of SocialActionHelper, one static method per field.
 */
public final class SocialActionHelper_MembersInjector {
  /**
   * Each field is written directly, so flowUtils and actionPresenter must stay visible to this
   * package in SocialActionHelper.
   */
  public static void injectFlowUtils(SocialActionHelper instance, FlowUtils flowUtils) {
    instance.flowUtils = flowUtils;
  }

  public static void injectActionPresenter(SocialActionHelper instance, PostActionPresenterImpl actionPresenter) {
    instance.actionPresenter = actionPresenter;
  }
}
