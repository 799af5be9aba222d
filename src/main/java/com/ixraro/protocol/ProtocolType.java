/*
 * Enumerates the protocol's message type numbers as a protobuf-lite enum. Each constant carries a
 * position index and a wire number, but only the wire number is stored and returned by getNumber.
 * forNumber turns a wire number back into a constant and returns null for any number without one.
 * ProtocolTypeMap exposes that lookup through the EnumLiteMap interface. The numbers are not
 * contiguous: gaps such as 9 to 12, 44 to 56 and 108 to 999 all map to null.
 */
package com.ixraro.protocol;

import com.google.protobuf.Internal;

public enum ProtocolType implements com.google.protobuf.Internal.EnumLite {
  /**
   * <pre>
   *        非法协议定义
   * </pre>
   *
   * <code>INVALID_PROTOCOL = 0;</code>
   */
  INVALID_PROTOCOL(0, 0),
  /**
   * <code>SDK_LOGIN_REQ = 1;</code>
   */
  SDK_LOGIN_REQ(1, 1),
  /**
   * <code>SDK_LOGIN_RESP = 2;</code>
   */
  SDK_LOGIN_RESP(2, 2),
  /**
   * <code>SDK_LOGOUT_REQ = 3;</code>
   */
  SDK_LOGOUT_REQ(3, 3),
  /**
   * <code>SDK_LOGOUT_RESP = 4;</code>
   */
  SDK_LOGOUT_RESP(4, 4),
  /**
   * <code>HEART_BEAT = 5;</code>
   */
  HEART_BEAT(5, 5),
  /**
   * <code>HEART_BEAT_ACK = 6;</code>
   */
  HEART_BEAT_ACK(6, 6),
  /**
   * <code>GET_MESSAGES_REQ = 7;</code>
   */
  GET_MESSAGES_REQ(7, 7),
  /**
   * <code>GET_MESSAGES_ACK = 8;</code>
   */
  GET_MESSAGES_ACK(8, 8),
  /**
   * <code>SEND_ONE_TO_ONE_MSG_REQ = 13;</code>
   */
  SEND_ONE_TO_ONE_MSG_REQ(9, 13),
  /**
   * <code>SEND_ONE_TO_ONE_MSG_ACK = 14;</code>
   */
  SEND_ONE_TO_ONE_MSG_ACK(10, 14),
  /**
   * <code>ONE_TO_ONE_MSG_NOTIFY = 15;</code>
   */
  ONE_TO_ONE_MSG_NOTIFY(11, 15),
  /**
   * <code>PULL_ONE_TO_ONE_MSG_REQ = 16;</code>
   */
  PULL_ONE_TO_ONE_MSG_REQ(12, 16),
  /**
   * <code>ON_NEW_ONE_TO_ONE_MSG = 17;</code>
   */
  ON_NEW_ONE_TO_ONE_MSG(13, 17),
  /**
   * <code>UPDATE_READ_MSG_SEQ = 18;</code>
   */
  UPDATE_READ_MSG_SEQ(14, 18),
  /**
   * <code>JOIN_WORLD_REQ = 22;</code>
   */
  JOIN_WORLD_REQ(15, 22),
  /**
   * <code>JOIN_WORLD_ACK = 23;</code>
   */
  JOIN_WORLD_ACK(16, 23),
  /**
   * <code>QUIT_WORLD_REQ = 24;</code>
   */
  QUIT_WORLD_REQ(17, 24),
  /**
   * <code>QUIT_WORLD_ACK = 25;</code>
   */
  QUIT_WORLD_ACK(18, 25),
  /**
   * <code>WORLD_MSG_REV = 26;</code>
   */
  WORLD_MSG_REV(19, 26),
  /**
   * <code>SEND_WORLD_MSG_REQ = 31;</code>
   */
  SEND_WORLD_MSG_REQ(20, 31),
  /**
   * <code>SEND_WORLD_MSG_ACK = 32;</code>
   */
  SEND_WORLD_MSG_ACK(21, 32),
  /**
   * <code>TAKE_ANSWER_BEST_REQ = 33;</code>
   */
  TAKE_ANSWER_BEST_REQ(22, 33),
  /**
   * <code>TAKE_ANSWER_BEST_RESP = 34;</code>
   */
  TAKE_ANSWER_BEST_RESP(23, 34),
  /**
   * <code>TAKE_ANSWER_BEST_NOTIFY = 35;</code>
   */
  TAKE_ANSWER_BEST_NOTIFY(24, 35),
  /**
   * <code>VIEW_SDK_USER_INFO_REQ = 36;</code>
   */
  VIEW_SDK_USER_INFO_REQ(25, 36),
  /**
   * <code>VIEW_SDK_USER_INFO_RESP = 37;</code>
   */
  VIEW_SDK_USER_INFO_RESP(26, 37),
  /**
   * <code>MUTE_ANOTHER_USER_REQ = 40;</code>
   */
  MUTE_ANOTHER_USER_REQ(27, 40),
  /**
   * <code>MUTE_ANOTHER_USER_RESP = 41;</code>
   */
  MUTE_ANOTHER_USER_RESP(28, 41),
  /**
   * <code>MUTED_BY_USER_NOTIFY = 42;</code>
   */
  MUTED_BY_USER_NOTIFY(29, 42),
  /**
   * <code>USER_KICKED_NOTIFY = 43;</code>
   */
  USER_KICKED_NOTIFY(30, 43),
  /**
   * <code>CLIENT_LINK_STATE = 57;</code>
   */
  CLIENT_LINK_STATE(31, 57),
  /**
   * <code>SVR_LINK_STATE = 58;</code>
   */
  SVR_LINK_STATE(32, 58),
  /**
   * <code>APP_LOGIN_REQ = 72;</code>
   */
  APP_LOGIN_REQ(33, 72),
  /**
   * <code>APP_LOGIN_RESP = 73;</code>
   */
  APP_LOGIN_RESP(34, 73),
  /**
   * <code>APP_LOGIN_SMS_REQ = 74;</code>
   */
  APP_LOGIN_SMS_REQ(35, 74),
  /**
   * <code>APP_LOGIN_SMS_RESP = 75;</code>
   */
  APP_LOGIN_SMS_RESP(36, 75),
  /**
   * <code>APP_GET_USER_INFO_REQ = 76;</code>
   */
  APP_GET_USER_INFO_REQ(37, 76),
  /**
   * <code>APP_GET_USER_INFO_RESP = 77;</code>
   */
  APP_GET_USER_INFO_RESP(38, 77),
  /**
   * <code>APP_MODIFY_USER_INFO_REQ = 78;</code>
   */
  APP_MODIFY_USER_INFO_REQ(39, 78),
  /**
   * <code>APP_MODIFY_USER_INFO_RESP = 79;</code>
   */
  APP_MODIFY_USER_INFO_RESP(40, 79),
  /**
   * <code>APP_USER_FEEDBACK_REQ = 80;</code>
   */
  APP_USER_FEEDBACK_REQ(41, 80),
  /**
   * <code>APP_USER_FEEDBACK_RESP = 81;</code>
   */
  APP_USER_FEEDBACK_RESP(42, 81),
  /**
   * <code>APP_GET_PK_OPPONENT_REQ = 82;</code>
   */
  APP_GET_PK_OPPONENT_REQ(43, 82),
  /**
   * <code>APP_GET_PK_OPPONENT_RESP = 83;</code>
   */
  APP_GET_PK_OPPONENT_RESP(44, 83),
  /**
   * <code>APP_GET_PK_QUESTIONS_REQ = 84;</code>
   */
  APP_GET_PK_QUESTIONS_REQ(45, 84),
  /**
   * <code>APP_GET_PK_QUESTIONS_RESP = 85;</code>
   */
  APP_GET_PK_QUESTIONS_RESP(46, 85),
  /**
   * <code>APP_GET_PK_ITEM_RANK_REQ = 86;</code>
   */
  APP_GET_PK_ITEM_RANK_REQ(47, 86),
  /**
   * <code>APP_GET_PK_ITEM_RANK_RESP = 87;</code>
   */
  APP_GET_PK_ITEM_RANK_RESP(48, 87),
  /**
   * <code>APP_REPORT_PK_RESULT_REQ = 88;</code>
   */
  APP_REPORT_PK_RESULT_REQ(49, 88),
  /**
   * <code>APP_REPORT_PK_RESULT_RESP = 89;</code>
   */
  APP_REPORT_PK_RESULT_RESP(50, 89),
  /**
   * <code>APP_GET_PK_CATEGORY_REQ = 90;</code>
   */
  APP_GET_PK_CATEGORY_REQ(51, 90),
  /**
   * <code>APP_GET_PK_CATEGORY_RESP = 91;</code>
   */
  APP_GET_PK_CATEGORY_RESP(52, 91),
  /**
   * <code>APP_GET_PK_CATEGORY_ITEM_REQ = 92;</code>
   */
  APP_GET_PK_CATEGORY_ITEM_REQ(53, 92),
  /**
   * <code>APP_GET_PK_CATEGORY_ITEM_RESP = 93;</code>
   */
  APP_GET_PK_CATEGORY_ITEM_RESP(54, 93),
  /**
   * <code>APP_GET_MY_PK_ITEM_RANK_REQ = 94;</code>
   */
  APP_GET_MY_PK_ITEM_RANK_REQ(55, 94),
  /**
   * <code>APP_GET_MY_PK_ITEM_RANK_RESP = 95;</code>
   */
  APP_GET_MY_PK_ITEM_RANK_RESP(56, 95),
  /**
   * <code>APP_GET_BRIEF_USER_INFO_REQ = 96;</code>
   */
  APP_GET_BRIEF_USER_INFO_REQ(57, 96),
  /**
   * <code>APP_GET_BRIEF_USER_INFO_RESP = 97;</code>
   */
  APP_GET_BRIEF_USER_INFO_RESP(58, 97),
  /**
   * <code>APP_COMMIT_QUESTION_REQ = 98;</code>
   */
  APP_COMMIT_QUESTION_REQ(59, 98),
  /**
   * <code>APP_COMMIT_QUESTION_RESP = 99;</code>
   */
  APP_COMMIT_QUESTION_RESP(60, 99),
  /**
   * <code>APP_GET_USER_QUESTION_REQ = 100;</code>
   */
  APP_GET_USER_QUESTION_REQ(61, 100),
  /**
   * <code>APP_GET_USER_QUESTION_RESP = 101;</code>
   */
  APP_GET_USER_QUESTION_RESP(62, 101),
  /**
   * <code>APP_DELETE_QUESTION_REQ = 102;</code>
   */
  APP_DELETE_QUESTION_REQ(63, 102),
  /**
   * <code>APP_DELETE_QUESTION_RESP = 103;</code>
   */
  APP_DELETE_QUESTION_RESP(64, 103),
  /**
   * <code>APP_GET_USER_ITEM_STAT_REQ = 104;</code>
   */
  APP_GET_USER_ITEM_STAT_REQ(65, 104),
  /**
   * <code>APP_GET_USER_ITEM_STAT_RESP = 105;</code>
   */
  APP_GET_USER_ITEM_STAT_RESP(66, 105),
  /**
   * <code>APP_GET_QUESTION_CHECK_STATE_REQ = 106;</code>
   */
  APP_GET_QUESTION_CHECK_STATE_REQ(67, 106),
  /**
   * <code>APP_GET_QUESTION_CHECK_STATE_RESP = 107;</code>
   */
  APP_GET_QUESTION_CHECK_STATE_RESP(68, 107),
  /**
   * <code>SDK_GET_UID_REQ = 1000;</code>
   */
  SDK_GET_UID_REQ(69, 1000),
  /**
   * <code>SDK_GET_UID_RESP = 1001;</code>
   */
  SDK_GET_UID_RESP(70, 1001),
  /**
   * Ends the constant list; the enum's members follow.
   */
  ;

  /**
   * Returns the wire number, not the declaration position. For example, SEND_ONE_TO_ONE_MSG_REQ is
   * tenth in the list but returns 13.
   */
  @Override
  public final int getNumber() {
    return value;
  }

  /**
   * Looks up wire numbers through explicit cases rather than ordinals, because the numbers skip
   * whole ranges. Any unmatched value, including every negative one, returns null, so callers must
   * check the result before using it.
   */
  public static ProtocolType forNumber(int value) {
    switch (value) {
      // 0 maps to INVALID_PROTOCOL rather than null, so a zero number stays distinct from an
      // unknown one. Numbers 0 through 8 have index equal to number.
      case 0: return INVALID_PROTOCOL;
      case 1: return SDK_LOGIN_REQ;
      case 2: return SDK_LOGIN_RESP;
      case 3: return SDK_LOGOUT_REQ;
      case 4: return SDK_LOGOUT_RESP;
      case 5: return HEART_BEAT;
      case 6: return HEART_BEAT_ACK;
      case 7: return GET_MESSAGES_REQ;
      case 8: return GET_MESSAGES_ACK;
      // Numbers 9 through 12 have no case and fall through to default, which returns null.
      case 13: return SEND_ONE_TO_ONE_MSG_REQ;
      case 14: return SEND_ONE_TO_ONE_MSG_ACK;
      case 15: return ONE_TO_ONE_MSG_NOTIFY;
      case 16: return PULL_ONE_TO_ONE_MSG_REQ;
      case 17: return ON_NEW_ONE_TO_ONE_MSG;
      case 18: return UPDATE_READ_MSG_SEQ;
      // Numbers 19 through 21 are unassigned and return null.
      case 22: return JOIN_WORLD_REQ;
      case 23: return JOIN_WORLD_ACK;
      case 24: return QUIT_WORLD_REQ;
      case 25: return QUIT_WORLD_ACK;
      case 26: return WORLD_MSG_REV;
      // Numbers 27 through 30 are unassigned and return null.
      case 31: return SEND_WORLD_MSG_REQ;
      case 32: return SEND_WORLD_MSG_ACK;
      case 33: return TAKE_ANSWER_BEST_REQ;
      case 34: return TAKE_ANSWER_BEST_RESP;
      case 35: return TAKE_ANSWER_BEST_NOTIFY;
      case 36: return VIEW_SDK_USER_INFO_REQ;
      case 37: return VIEW_SDK_USER_INFO_RESP;
      // Numbers 38 and 39 are unassigned and return null.
      case 40: return MUTE_ANOTHER_USER_REQ;
      case 41: return MUTE_ANOTHER_USER_RESP;
      case 42: return MUTED_BY_USER_NOTIFY;
      case 43: return USER_KICKED_NOTIFY;
      // Numbers 44 through 56 are unassigned and return null.
      case 57: return CLIENT_LINK_STATE;
      case 58: return SVR_LINK_STATE;
      // Numbers 59 through 71 are unassigned. From here, 72 through 107 run without gaps: each
      // even number is a request and the following odd number is its response.
      case 72: return APP_LOGIN_REQ;
      case 73: return APP_LOGIN_RESP;
      case 74: return APP_LOGIN_SMS_REQ;
      case 75: return APP_LOGIN_SMS_RESP;
      case 76: return APP_GET_USER_INFO_REQ;
      case 77: return APP_GET_USER_INFO_RESP;
      case 78: return APP_MODIFY_USER_INFO_REQ;
      case 79: return APP_MODIFY_USER_INFO_RESP;
      case 80: return APP_USER_FEEDBACK_REQ;
      case 81: return APP_USER_FEEDBACK_RESP;
      case 82: return APP_GET_PK_OPPONENT_REQ;
      case 83: return APP_GET_PK_OPPONENT_RESP;
      case 84: return APP_GET_PK_QUESTIONS_REQ;
      case 85: return APP_GET_PK_QUESTIONS_RESP;
      case 86: return APP_GET_PK_ITEM_RANK_REQ;
      case 87: return APP_GET_PK_ITEM_RANK_RESP;
      case 88: return APP_REPORT_PK_RESULT_REQ;
      case 89: return APP_REPORT_PK_RESULT_RESP;
      case 90: return APP_GET_PK_CATEGORY_REQ;
      case 91: return APP_GET_PK_CATEGORY_RESP;
      case 92: return APP_GET_PK_CATEGORY_ITEM_REQ;
      case 93: return APP_GET_PK_CATEGORY_ITEM_RESP;
      case 94: return APP_GET_MY_PK_ITEM_RANK_REQ;
      case 95: return APP_GET_MY_PK_ITEM_RANK_RESP;
      case 96: return APP_GET_BRIEF_USER_INFO_REQ;
      case 97: return APP_GET_BRIEF_USER_INFO_RESP;
      case 98: return APP_COMMIT_QUESTION_REQ;
      case 99: return APP_COMMIT_QUESTION_RESP;
      case 100: return APP_GET_USER_QUESTION_REQ;
      case 101: return APP_GET_USER_QUESTION_RESP;
      case 102: return APP_DELETE_QUESTION_REQ;
      case 103: return APP_DELETE_QUESTION_RESP;
      case 104: return APP_GET_USER_ITEM_STAT_REQ;
      case 105: return APP_GET_USER_ITEM_STAT_RESP;
      case 106: return APP_GET_QUESTION_CHECK_STATE_REQ;
      case 107: return APP_GET_QUESTION_CHECK_STATE_RESP;
      // Numbers 108 through 999 are unassigned and return null.
      case 1000: return SDK_GET_UID_REQ;
      case 1001: return SDK_GET_UID_RESP;
      // Reached by any number above 1001, by every negative number and by each gap listed above.
      default: return null;
    }
  }

  /**
   * Holds a ProtocolTypeMap, whose lookups go through forNumber.
   */
  private static Internal.EnumLiteMap internalValueMap = new ProtocolTypeMap();

  /**
   * The wire number given as the second constructor argument.
   */
  private final int value;

  /**
   * The index argument is accepted but not stored; only value is kept.
   */
  private ProtocolType(int index, int value) {
    this.value = value;
  }
}
