/*
 * Holds one player-data protobuf message and converts it to and from the protobuf wire format. The
 * message has 66 optional fields: a required enum state, a uint64 timestamp and 64 nested
 * messages. The stream constructor reads tags in a loop and records each field it sets as one bit
 * in one of three presence masks. The has methods, getSerializedSize, writeTo and isInitialized
 * all test those same bits, so a field is sized, written or checked only when its bit is set.
 * Unset fields hold the nested type's default instance rather than null. Size and the
 * initialization result are computed once and cached, with -1 meaning not yet computed.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Whether a field is present is tracked apart from its value. A getter for an absent field returns
 * that type's default instance, not null. A caller that must tell "never sent" from "sent but
 * empty" has to ask the matching has method. Field numbers, tags and presence bits are tied
 * together by hand in four places: the parse switch, getSerializedSize, writeTo and the has
 * methods. A new or renumbered field has to be changed in all four the same way.
 */
public final class PlayerData extends GeneratedMessageLite implements ProtocolOrBuilder {
    /**
     * Used by parseFrom and getParserForType. Java runs static field initializers and static
     * blocks in textual order, so PARSER already exists when the static block below builds
     * defaultInstance.
     */
    public static Parser PARSER = new PlayerDataParser();
    /**
     * Shared prototype returned by getDefaultInstance and getDefaultInstanceForType. Its presence
     * bits are all zero, so every has method returns false on it.
     */
    private static final PlayerData defaultInstance;

    static {
        // The no-init constructor only resets the memo fields and leaves every message reference
        // null. Because state is never marked present here, isInitialized on the default instance
        // returns false.
        defaultInstance = new PlayerData(true);
        // Without this call every getter on the default instance would return null. initFields
        // fills each reference with the nested type's default, so class initialization here needs
        // each of those nested classes to be loadable.
        defaultInstance.initFields();
    }

    /**
     * Presence bits for the first 32 fields, with all 32 bits in use. Bit 1 is state (field 1), 2
     * is timestamp (field 2), 4 is header (field 3), and so on up to Integer.MIN_VALUE for
     * rewardLog (field 45). The bit order does not follow field numbers. Buff is bit 1024 but
     * field 28, while friend is bit 2048 and field 12. Look the bit up in the parse switch rather
     * than counting.
     */
    int bitField0;
    /**
     * Presence bits for fields 46 to 77, one bit each and all 32 in use. The bit for field n is 1
     * << (n - 46). For example, tower is field 52, so its bit is 1 << 6 = 64, matching hasTower.
     * Reputation is field 77, so its bit is 1 << 31 = Integer.MIN_VALUE.
     */
    int bitField1;
    /**
     * Only bits 1 (clientFlag, field 1000) and 2 (clientConfig, field 1001) are read or set
     * anywhere in this class.
     */
    int bitField2;
    /**
     * Cached result of isInitialized: -1 means not yet checked, 0 means false and 1 means true. A
     * byte is enough because only these three values are used.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached byte count from getSerializedSize, or -1 before the first call. writeTo reads this
     * path first so that later length prefixes come from the cache.
     */
    private int memoizedSerializedSize;
    /**
     * Each nested-message field from here on holds its type's default instance until the input
     * sets it. The declared type, not the field name, decides which parser reads it. For example,
     * account is read with CounterMessage.parser and arena with Index.PARSER.
     */
    Header2 header;
    Config config;
    CounterMessage account;
    Avatar avatar;
    PageRange badge;
    TaggedMessage inventory;
    NestedValueMessage guild;
    Mail mail;
    Buff buff;
    FriendList friend;
    Social social;
    TileRange shop;
    TimeStamp task;
    Achievement achievement;
    PlayerInfoList rank;
    RecordMessage bag;
    PairMessage equipment;
    SkillSet skill;
    Pet pet;
    Mount mount;
    Title title;
    Fashion fashion;
    PageCount activity;
    PageResult dungeon;
    Index arena;
    Mission mission;
    SeasonRecord seasonRecord;
    WorldBoss worldBoss;
    CrossServer crossServer;
    RewardLog rewardLog;
    ResultCode gemShop;
    Trade trade;
    Chat chat;
    Vip vip;
    Festival festival;
    Lottery lottery;
    Tower tower;
    Pvp pvp;
    PageInfo siege;
    SceneData expedition;
    Raid raid;
    Collection collection;
    Recharge recharge;
    GiftPack giftPack;
    Count questLine;
    Fishing fishing;
    Pagination craft;
    GroupListReply relic;
    Quota quota;
    ListReply rune;
    Rebate rebate;
    CheckIn checkIn;
    AccountDetail coupon;
    SessionInfo signIn;
    Gacha gacha;
    Ticket ticket;
    PageRequest announce;
    Envelope honor;
    Pray pray;
    Cultivate cultivate;
    ServerTime zodiac;
    ItemList reputation;
    LoginRequest clientFlag;
    ClientConfig clientConfig;
    /**
     * Defaults to ProtocolType.INVALID_PROTOCOL. It is replaced only when the input carries an
     * enum number that ProtocolType.forNumber recognizes.
     */
    ProtocolType state;
    /**
     * Holds a uint64 in a signed long, so wire values of 2^63 or more appear negative. The largest
     * value, 2^64 - 1, reads back as -1 and is written out unchanged as the same ten-byte varint.
     */
    long timestamp;

    // Reads tagged fields until end of input or a tag that cannot be handled; a repeated
    // message field is merged into the value read before.
    PlayerData(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The memo fields are reset before any field is read. A partly parsed message attached to
        // an exception therefore never reports a stale size or initialization result.
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Every message field gets a non-null default before the loop starts. This keeps the merge
        // path's toBuilder calls and later getters working for fields the input never mentions.
        initFields();
        // The loop ends at end of input (tag 0) or when an unrecognized tag cannot be skipped. A
        // clean stop leaves all fields read so far in place.
        boolean done = false;
        try {
            while (!done) {
                // CodedInputStream.readTag returns 0 at end of input. The tag packs the field
                // number and wire type as (field << 3) | type. For example, 26 = (3 << 3) | 2
                // means field 3, length-delimited.
                int tag = input.readTag();
                // Every case is an exact match on both number and wire type. A known field number
                // sent with a different wire type lands in default instead. For example, field 3
                // as a varint has tag 24 and is not read as header.
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 8 is field 1 with wire type 0, a varint holding the enum number.
                    case 8:
                        int rawValue = input.readEnum();
                        ProtocolType value = ProtocolType.forNumber(rawValue);
                        // An unrecognized number is consumed and dropped, and the presence bit is
                        // left as it was. If the input carries only state 9999 and ProtocolType
                        // does not know it, hasState stays false. isInitialized then fails even
                        // though the field was on the wire. An earlier recognized value survives a
                        // later unrecognized one.
                        if (value == null) {
                            break;
                        } else {
                            this.bitField0 |= 1;
                            this.state = value;
                            break;
                        }
                    // Tag 16 is field 2 as a varint. A repeated occurrence simply overwrites, so
                    // the last timestamp in the input wins, and nothing is merged.
                    case 16:
                        this.bitField0 |= 2;
                        this.timestamp = input.readUInt64();
                        break;
                    // Tag 26 is field 3, length-delimited. Each message case below has the same
                    // steps. If the bit shows an earlier occurrence, take a builder from that
                    // value, read the new one, merge it into the builder and build. Without this,
                    // a second occurrence would replace the first outright instead of combining
                    // with it.
                    case 26:
                        Header2Builder subBuilder;
                        if ((this.bitField0 & 4) == 4) {
                            subBuilder = this.header.toBuilder();
                        } else {
                            subBuilder = null;
                        }
                        // readMessage reads the length prefix and parses exactly that many bytes
                        // with Header2.parser. It passes the registry so nested extensions can be
                        // recognized.
                        this.header = (Header2) input.readMessage(Header2.parser, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(this.header);
                            this.header = subBuilder.build();
                        }
                        // The bit is set only after the read and merge succeed. If readMessage
                        // throws, header still holds its earlier value or the default, and
                        // hasHeader is unchanged.
                        this.bitField0 |= 4;
                        break;
                    case 34:
                        ConfigBuilder subBuilder2;
                        if ((this.bitField0 & 8) == 8) {
                            subBuilder2 = this.config.toBuilder();
                        } else {
                            subBuilder2 = null;
                        }
                        this.config = (Config) input.readMessage(Config.parser, extensionRegistry);
                        if (subBuilder2 != null) {
                            subBuilder2.mergeFrom(this.config);
                            this.config = subBuilder2.build();
                        }
                        this.bitField0 |= 8;
                        break;
                    // Tag 42 is (5 << 3) | 2, field 5. The stored type is CounterMessage, even
                    // though the builder variable's type is named AccountBuilder.
                    case 42:
                        AccountBuilder subBuilder3;
                        if ((this.bitField0 & 16) == 16) {
                            subBuilder3 = this.account.toBuilderInstance();
                        } else {
                            subBuilder3 = null;
                        }
                        this.account = (CounterMessage) input.readMessage(CounterMessage.parser, extensionRegistry);
                        if (subBuilder3 != null) {
                            subBuilder3.mergeFrom(this.account);
                            this.account = subBuilder3.build();
                        }
                        this.bitField0 |= 16;
                        break;
                    // Tag 58 is (7 << 3) | 2, field 7. The merge steps match the header case, but
                    // the builder comes from toBuilderInternal and parsing uses Avatar.PARSER.
                    case 58:
                        AvatarBuilder subBuilder4;
                        if ((this.bitField0 & 32) == 32) {
                            subBuilder4 = this.avatar.toBuilderInternal();
                        } else {
                            subBuilder4 = null;
                        }
                        this.avatar = (Avatar) input.readMessage(Avatar.PARSER, extensionRegistry);
                        if (subBuilder4 != null) {
                            subBuilder4.mergeFrom(this.avatar);
                            this.avatar = subBuilder4.build();
                        }
                        this.bitField0 |= 32;
                        break;
                    // Tag 74 is (9 << 3) | 2, field 9, stored as a TaggedMessage under the
                    // inventory name.
                    case 66:
                        PageRangeBuilder subBuilder5;
                        if ((this.bitField0 & 64) == 64) {
                            subBuilder5 = this.badge.toBuilderInstance();
                        } else {
                            subBuilder5 = null;
                        }
                        this.badge = (PageRange) input.readMessage(PageRange.PARSER, extensionRegistry);
                        if (subBuilder5 != null) {
                            subBuilder5.mergeFrom(this.badge);
                            this.badge = subBuilder5.build();
                        }
                        this.bitField0 |= 64;
                        break;
                    case 74:
                        InventoryBuilder subBuilder6;
                        if ((this.bitField0 & 128) == 128) {
                            subBuilder6 = this.inventory.toBuilderInstance();
                        } else {
                            subBuilder6 = null;
                        }
                        this.inventory = (TaggedMessage) input.readMessage(TaggedMessage.parser, extensionRegistry);
                        if (subBuilder6 != null) {
                            subBuilder6.mergeFrom(this.inventory);
                            this.inventory = subBuilder6.build();
                        }
                        this.bitField0 |= 128;
                        break;
                    // Tag 82 is (10 << 3) | 2, field 10. 0x100 and 256 are the same value, bit 8,
                    // so the test and the later set at the end of this case use one bit.
                    case 82:
                        GuildBuilder guildBuilder;
                        guildBuilder = null;
                        if ((this.bitField0 & 0x100) == 256) {
                            guildBuilder = this.guild.toBuilderInstance();
                        }
                        this.guild = (NestedValueMessage) input.readMessage(NestedValueMessage.parser,
                                extensionRegistry);
                        if (guildBuilder != null) {
                            guildBuilder.mergeFrom(this.guild);
                            this.guild = guildBuilder.build();
                        }
                        this.bitField0 |= 0x100;
                        break;
                    // Tag 90 is (11 << 3) | 2, field 11. 0x200 equals 512 and is bit 9, the bit
                    // hasMail tests.
                    case 90:
                        MailBuilder mailBuilder;
                        mailBuilder = null;
                        if ((this.bitField0 & 0x200) == 512) {
                            mailBuilder = this.mail.toBuilder();
                        }
                        this.mail = (Mail) input.readMessage(Mail.parser, extensionRegistry);
                        if (mailBuilder != null) {
                            mailBuilder.mergeFrom(this.mail);
                            this.mail = mailBuilder.build();
                        }
                        this.bitField0 |= 0x200;
                        break;
                    // Tag 98 is (12 << 3) | 2, field 12. The bit is 0x800 (2048), not 0x400. Bit
                    // 0x400 belongs to buff, which is read under tag 226.
                    case 98:
                        FriendListBuilder friendBuilder;
                        friendBuilder = null;
                        if ((this.bitField0 & 0x800) == 2048) {
                            friendBuilder = this.friend.toBuilder();
                        }
                        this.friend = (FriendList) input.readMessage(FriendList.parser, extensionRegistry);
                        if (friendBuilder != null) {
                            friendBuilder.mergeFrom(this.friend);
                            this.friend = friendBuilder.build();
                        }
                        this.bitField0 |= 0x800;
                        break;
                    // Tag 106 is (13 << 3) | 2, field 13. 0x2000 equals 8192, the bit hasShop
                    // tests.
                    case 106:
                        ShopBuilder shopBuilder;
                        shopBuilder = null;
                        if ((this.bitField0 & 0x2000) == 8192) {
                            shopBuilder = this.shop.toBuilderInstance();
                        }
                        this.shop = (TileRange) input.readMessage(TileRange.PARSER, extensionRegistry);
                        if (shopBuilder != null) {
                            shopBuilder.mergeFrom(this.shop);
                            this.shop = shopBuilder.build();
                        }
                        this.bitField0 |= 0x2000;
                        break;
                    // Tag 114 is (14 << 3) | 2, field 14. 0x4000 equals 16384, the bit hasTask
                    // tests.
                    case 114:
                        TaskListBuilder taskBuilder;
                        taskBuilder = null;
                        if ((this.bitField0 & 0x4000) == 16384) {
                            taskBuilder = this.task.toBuilderInstance();
                        }
                        this.task = (TimeStamp) input.readMessage(TimeStamp.PARSER, extensionRegistry);
                        if (taskBuilder != null) {
                            taskBuilder.mergeFrom(this.task);
                            this.task = taskBuilder.build();
                        }
                        this.bitField0 |= 0x4000;
                        break;
                    // Tag 122 is (15 << 3) | 2, field 15. This is the last field whose tag fits in
                    // one varint byte. Field 17 below gives tag 138, which is over 127 and takes
                    // two bytes.
                    case 122:
                        AchievementBuilder subBuilder7;
                        if ((this.bitField0 & 32768) == 32768) {
                            subBuilder7 = this.achievement.toBuilder();
                        } else {
                            subBuilder7 = null;
                        }
                        this.achievement = (Achievement) input.readMessage(Achievement.parser, extensionRegistry);
                        if (subBuilder7 != null) {
                            subBuilder7.mergeFrom(this.achievement);
                            this.achievement = subBuilder7.build();
                        }
                        this.bitField0 |= 32768;
                        break;
                    // Tag 138 is (17 << 3) | 2, field 17. Its presence bit 65536 comes straight
                    // after achievement's 32768.
                    case 138:
                        PlayerInfoListBuilder subBuilder8;
                        if ((this.bitField0 & 65536) == 65536) {
                            subBuilder8 = this.rank.toBuilder();
                        } else {
                            subBuilder8 = null;
                        }
                        this.rank = (PlayerInfoList) input.readMessage(PlayerInfoList.PARSER, extensionRegistry);
                        if (subBuilder8 != null) {
                            subBuilder8.mergeFrom(this.rank);
                            this.rank = subBuilder8.build();
                        }
                        this.bitField0 |= 65536;
                        break;
                    case 146:
                        BagBuilder subBuilder9;
                        if ((this.bitField0 & 131072) == 131072) {
                            subBuilder9 = this.bag.toBuilderInstance();
                        } else {
                            subBuilder9 = null;
                        }
                        this.bag = (RecordMessage) input.readMessage(RecordMessage.parser, extensionRegistry);
                        if (subBuilder9 != null) {
                            subBuilder9.mergeFrom(this.bag);
                            this.bag = subBuilder9.build();
                        }
                        this.bitField0 |= 131072;
                        break;
                    case 154:
                        EquipmentBuilder subBuilder10;
                        if ((this.bitField0 & 262144) == 262144) {
                            subBuilder10 = this.equipment.toBuilderInstance();
                        } else {
                            subBuilder10 = null;
                        }
                        this.equipment = (PairMessage) input.readMessage(PairMessage.parser, extensionRegistry);
                        if (subBuilder10 != null) {
                            subBuilder10.mergeFrom(this.equipment);
                            this.equipment = subBuilder10.build();
                        }
                        this.bitField0 |= 262144;
                        break;
                    case 162:
                        SkillSetBuilder subBuilder11;
                        if ((this.bitField0 & 524288) == 524288) {
                            subBuilder11 = this.skill.toBuilderInstance();
                        } else {
                            subBuilder11 = null;
                        }
                        this.skill = (SkillSet) input.readMessage(SkillSet.PARSER, extensionRegistry);
                        if (subBuilder11 != null) {
                            subBuilder11.mergeFrom(this.skill);
                            this.skill = subBuilder11.build();
                        }
                        this.bitField0 |= 524288;
                        break;
                    case 170:
                        PetBuilder subBuilder12;
                        if ((this.bitField0 & 1048576) == 1048576) {
                            subBuilder12 = this.pet.toBuilderInstance();
                        } else {
                            subBuilder12 = null;
                        }
                        this.pet = (Pet) input.readMessage(Pet.PARSER, extensionRegistry);
                        if (subBuilder12 != null) {
                            subBuilder12.mergeFrom(this.pet);
                            this.pet = subBuilder12.build();
                        }
                        this.bitField0 |= 1048576;
                        break;
                    case 178:
                        MountBuilder subBuilder13;
                        if ((this.bitField0 & 2097152) == 2097152) {
                            subBuilder13 = this.mount.toBuilderInstance();
                        } else {
                            subBuilder13 = null;
                        }
                        this.mount = (Mount) input.readMessage(Mount.PARSER, extensionRegistry);
                        if (subBuilder13 != null) {
                            subBuilder13.mergeFrom(this.mount);
                            this.mount = subBuilder13.build();
                        }
                        this.bitField0 |= 2097152;
                        break;
                    case 186:
                        TitleBuilder subBuilder14;
                        if ((this.bitField0 & 4194304) == 4194304) {
                            subBuilder14 = this.title.toBuilderImpl();
                        } else {
                            subBuilder14 = null;
                        }
                        this.title = (Title) input.readMessage(Title.parser, extensionRegistry);
                        if (subBuilder14 != null) {
                            subBuilder14.mergeFrom(this.title);
                            this.title = subBuilder14.build();
                        }
                        this.bitField0 |= 4194304;
                        break;
                    case 194:
                        FashionBuilder subBuilder15;
                        if ((this.bitField0 & 8388608) == 8388608) {
                            subBuilder15 = this.fashion.toBuilderImpl();
                        } else {
                            subBuilder15 = null;
                        }
                        this.fashion = (Fashion) input.readMessage(Fashion.parser, extensionRegistry);
                        if (subBuilder15 != null) {
                            subBuilder15.mergeFrom(this.fashion);
                            this.fashion = subBuilder15.build();
                        }
                        this.bitField0 |= 8388608;
                        break;
                    case 202:
                        ActivityBuilder subBuilder16;
                        if ((this.bitField0 & 16777216) == 16777216) {
                            subBuilder16 = this.activity.toBuilderInstance();
                        } else {
                            subBuilder16 = null;
                        }
                        this.activity = (PageCount) input.readMessage(PageCount.PARSER, extensionRegistry);
                        if (subBuilder16 != null) {
                            subBuilder16.mergeFrom(this.activity);
                            this.activity = subBuilder16.build();
                        }
                        this.bitField0 |= 16777216;
                        break;
                    case 210:
                        DungeonBuilder subBuilder17;
                        if ((this.bitField0 & 33554432) == 33554432) {
                            subBuilder17 = this.dungeon.toBuilderInstance();
                        } else {
                            subBuilder17 = null;
                        }
                        this.dungeon = (PageResult) input.readMessage(PageResult.PARSER, extensionRegistry);
                        if (subBuilder17 != null) {
                            subBuilder17.mergeFrom(this.dungeon);
                            this.dungeon = subBuilder17.build();
                        }
                        this.bitField0 |= 33554432;
                        break;
                    case 218:
                        ArenaBuilder subBuilder18;
                        if ((this.bitField0 & 67108864) == 67108864) {
                            subBuilder18 = this.arena.toBuilderInstance();
                        } else {
                            subBuilder18 = null;
                        }
                        this.arena = (Index) input.readMessage(Index.PARSER, extensionRegistry);
                        if (subBuilder18 != null) {
                            subBuilder18.mergeFrom(this.arena);
                            this.arena = subBuilder18.build();
                        }
                        this.bitField0 |= 67108864;
                        break;
                    // Tag 226 is (28 << 3) | 2, field 28. Buff uses bit 1024, which lies between
                    // mail and friend although its field number comes after arena.
                    case 226:
                        BuffBuilder subBuilder19;
                        if ((this.bitField0 & 1024) == 1024) {
                            subBuilder19 = this.buff.toBuilder();
                        } else {
                            subBuilder19 = null;
                        }
                        this.buff = (Buff) input.readMessage(Buff.parser, extensionRegistry);
                        if (subBuilder19 != null) {
                            subBuilder19.mergeFrom(this.buff);
                            this.buff = subBuilder19.build();
                        }
                        this.bitField0 |= 1024;
                        break;
                    // Tag 234 is (29 << 3) | 2, field 29. Social uses bit 4096, which lies between
                    // friend and shop in bit order.
                    case 234:
                        SocialBuilder subBuilder20;
                        if ((this.bitField0 & 4096) == 4096) {
                            subBuilder20 = this.social.toBuilderInstance();
                        } else {
                            subBuilder20 = null;
                        }
                        this.social = (Social) input.readMessage(Social.PARSER, extensionRegistry);
                        if (subBuilder20 != null) {
                            subBuilder20.mergeFrom(this.social);
                            this.social = subBuilder20.build();
                        }
                        this.bitField0 |= 4096;
                        break;
                    // Tag 242 is (30 << 3) | 2, field 30. Mission takes bit 134217728 (1 << 27),
                    // the bit after arena's.
                    case 242:
                        MissionBuilder subBuilder21;
                        if ((this.bitField0 & 134217728) == 134217728) {
                            subBuilder21 = this.mission.toBuilderImpl();
                        } else {
                            subBuilder21 = null;
                        }
                        this.mission = (Mission) input.readMessage(Mission.parser, extensionRegistry);
                        if (subBuilder21 != null) {
                            subBuilder21.mergeFrom(this.mission);
                            this.mission = subBuilder21.build();
                        }
                        this.bitField0 |= 134217728;
                        break;
                    // Tag 338 is (42 << 3) | 2, field 42, using bit 1 << 28 of bitField0.
                    case 338:
                        SeasonRecordBuilder subBuilder22;
                        if ((this.bitField0 & 268435456) == 268435456) {
                            subBuilder22 = this.seasonRecord.toBuilderInstance();
                        } else {
                            subBuilder22 = null;
                        }
                        this.seasonRecord = (SeasonRecord) input.readMessage(SeasonRecord.PARSER, extensionRegistry);
                        if (subBuilder22 != null) {
                            subBuilder22.mergeFrom(this.seasonRecord);
                            this.seasonRecord = subBuilder22.build();
                        }
                        this.bitField0 |= 268435456;
                        break;
                    case 346:
                        WorldBossBuilder subBuilder23;
                        if ((this.bitField0 & 536870912) == 536870912) {
                            subBuilder23 = this.worldBoss.toBuilderInstance();
                        } else {
                            subBuilder23 = null;
                        }
                        this.worldBoss = (WorldBoss) input.readMessage(WorldBoss.PARSER, extensionRegistry);
                        if (subBuilder23 != null) {
                            subBuilder23.mergeFrom(this.worldBoss);
                            this.worldBoss = subBuilder23.build();
                        }
                        this.bitField0 |= 536870912;
                        break;
                    case 354:
                        CrossServerBuilder subBuilder24;
                        if ((this.bitField0 & 1073741824) == 1073741824) {
                            subBuilder24 = this.crossServer.toBuilderFrom();
                        } else {
                            subBuilder24 = null;
                        }
                        this.crossServer = (CrossServer) input.readMessage(CrossServer.parser, extensionRegistry);
                        if (subBuilder24 != null) {
                            subBuilder24.mergeFrom(this.crossServer);
                            this.crossServer = subBuilder24.build();
                        }
                        this.bitField0 |= 1073741824;
                        break;
                    // Tag 362 is (45 << 3) | 2, field 45. Integer.MIN_VALUE is bit 31, the sign
                    // bit. The masked result is negative, but comparing it for equality still
                    // tests exactly that one bit.
                    case 362:
                        RewardLogBuilder subBuilder25;
                        if ((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                            subBuilder25 = this.rewardLog.toBuilderFrom();
                        } else {
                            subBuilder25 = null;
                        }
                        this.rewardLog = (RewardLog) input.readMessage(RewardLog.parser, extensionRegistry);
                        if (subBuilder25 != null) {
                            subBuilder25.mergeFrom(this.rewardLog);
                            this.rewardLog = subBuilder25.build();
                        }
                        this.bitField0 |= Integer.MIN_VALUE;
                        break;
                    // Tag 370 is (46 << 3) | 2, field 46. This is the first field tracked in
                    // bitField1, at bit 1.
                    case 370:
                        GemShopBuilder subBuilder26;
                        if ((this.bitField1 & 1) == 1) {
                            subBuilder26 = this.gemShop.builderFrom();
                        } else {
                            subBuilder26 = null;
                        }
                        this.gemShop = (ResultCode) input.readMessage(ResultCode.parser, extensionRegistry);
                        if (subBuilder26 != null) {
                            subBuilder26.mergeFrom(this.gemShop);
                            this.gemShop = subBuilder26.build();
                        }
                        this.bitField1 |= 1;
                        break;
                    // Tag 378 is (47 << 3) | 2, field 47. The builder comes from createBuilder,
                    // but the merge steps are the same as the others.
                    case 378:
                        TradeBuilder subBuilder27;
                        if ((this.bitField1 & 2) == 2) {
                            subBuilder27 = this.trade.createBuilder();
                        } else {
                            subBuilder27 = null;
                        }
                        this.trade = (Trade) input.readMessage(Trade.parser, extensionRegistry);
                        if (subBuilder27 != null) {
                            subBuilder27.mergeFrom(this.trade);
                            this.trade = subBuilder27.build();
                        }
                        this.bitField1 |= 2;
                        break;
                    case 386:
                        ChatBuilder subBuilder28;
                        if ((this.bitField1 & 4) == 4) {
                            subBuilder28 = this.chat.toBuilderFrom();
                        } else {
                            subBuilder28 = null;
                        }
                        this.chat = (Chat) input.readMessage(Chat.parser, extensionRegistry);
                        if (subBuilder28 != null) {
                            subBuilder28.mergeFrom(this.chat);
                            this.chat = subBuilder28.build();
                        }
                        this.bitField1 |= 4;
                        break;
                    case 394:
                        VipBuilder subBuilder29;
                        if ((this.bitField1 & 8) == 8) {
                            subBuilder29 = this.vip.toBuilderFrom();
                        } else {
                            subBuilder29 = null;
                        }
                        this.vip = (Vip) input.readMessage(Vip.parser, extensionRegistry);
                        if (subBuilder29 != null) {
                            subBuilder29.mergeFrom(this.vip);
                            this.vip = subBuilder29.build();
                        }
                        this.bitField1 |= 8;
                        break;
                    case 402:
                        FestivalBuilder subBuilder30;
                        if ((this.bitField1 & 16) == 16) {
                            subBuilder30 = this.festival.toBuilderInstance();
                        } else {
                            subBuilder30 = null;
                        }
                        this.festival = (Festival) input.readMessage(Festival.parser, extensionRegistry);
                        if (subBuilder30 != null) {
                            subBuilder30.mergeFrom(this.festival);
                            this.festival = subBuilder30.build();
                        }
                        this.bitField1 |= 16;
                        break;
                    case 410:
                        LotteryBuilder subBuilder31;
                        if ((this.bitField1 & 32) == 32) {
                            subBuilder31 = this.lottery.toBuilderInstance();
                        } else {
                            subBuilder31 = null;
                        }
                        this.lottery = (Lottery) input.readMessage(Lottery.parser, extensionRegistry);
                        if (subBuilder31 != null) {
                            subBuilder31.mergeFrom(this.lottery);
                            this.lottery = subBuilder31.build();
                        }
                        this.bitField1 |= 32;
                        break;
                    // Tag 418 is (52 << 3) | 2, field 52, bit 1 << 6 = 64 of bitField1.
                    case 418:
                        TowerBuilder subBuilder32;
                        if ((this.bitField1 & 64) == 64) {
                            subBuilder32 = this.tower.copyToBuilder();
                        } else {
                            subBuilder32 = null;
                        }
                        this.tower = (Tower) input.readMessage(Tower.PARSER, extensionRegistry);
                        if (subBuilder32 != null) {
                            subBuilder32.mergeFrom(this.tower);
                            this.tower = subBuilder32.build();
                        }
                        this.bitField1 |= 64;
                        break;
                    case 426:
                        PvpBuilder subBuilder33;
                        if ((this.bitField1 & 128) == 128) {
                            subBuilder33 = this.pvp.copyToBuilder();
                        } else {
                            subBuilder33 = null;
                        }
                        this.pvp = (Pvp) input.readMessage(Pvp.PARSER, extensionRegistry);
                        if (subBuilder33 != null) {
                            subBuilder33.mergeFrom(this.pvp);
                            this.pvp = subBuilder33.build();
                        }
                        this.bitField1 |= 128;
                        break;
                    case 434:
                        PageInfoBuilder subBuilder34;
                        if ((this.bitField1 & 256) == 256) {
                            subBuilder34 = this.siege.builderFrom();
                        } else {
                            subBuilder34 = null;
                        }
                        this.siege = (PageInfo) input.readMessage(PageInfo.parser, extensionRegistry);
                        if (subBuilder34 != null) {
                            subBuilder34.mergeFrom(this.siege);
                            this.siege = subBuilder34.build();
                        }
                        this.bitField1 |= 256;
                        break;
                    case 442:
                        ExpeditionBuilder subBuilder35;
                        if ((this.bitField1 & 512) == 512) {
                            subBuilder35 = this.expedition.builderFrom();
                        } else {
                            subBuilder35 = null;
                        }
                        this.expedition = (SceneData) input.readMessage(SceneData.parser, extensionRegistry);
                        if (subBuilder35 != null) {
                            subBuilder35.mergeFrom(this.expedition);
                            this.expedition = subBuilder35.build();
                        }
                        this.bitField1 |= 512;
                        break;
                    case 450:
                        RaidBuilder subBuilder36;
                        if ((this.bitField1 & 1024) == 1024) {
                            subBuilder36 = this.raid.copyToBuilder();
                        } else {
                            subBuilder36 = null;
                        }
                        this.raid = (Raid) input.readMessage(Raid.PARSER, extensionRegistry);
                        if (subBuilder36 != null) {
                            subBuilder36.mergeFrom(this.raid);
                            this.raid = subBuilder36.build();
                        }
                        this.bitField1 |= 1024;
                        break;
                    case 458:
                        CollectionBuilder subBuilder37;
                        if ((this.bitField1 & 2048) == 2048) {
                            subBuilder37 = this.collection.copyToBuilder();
                        } else {
                            subBuilder37 = null;
                        }
                        this.collection = (Collection) input.readMessage(Collection.PARSER, extensionRegistry);
                        if (subBuilder37 != null) {
                            subBuilder37.mergeFrom(this.collection);
                            this.collection = subBuilder37.build();
                        }
                        this.bitField1 |= 2048;
                        break;
                    case 466:
                        RechargeBuilder subBuilder38;
                        if ((this.bitField1 & 4096) == 4096) {
                            subBuilder38 = this.recharge.toBuilderCopy();
                        } else {
                            subBuilder38 = null;
                        }
                        this.recharge = (Recharge) input.readMessage(Recharge.parser, extensionRegistry);
                        if (subBuilder38 != null) {
                            subBuilder38.mergeFrom(this.recharge);
                            this.recharge = subBuilder38.build();
                        }
                        this.bitField1 |= 4096;
                        break;
                    case 474:
                        GiftPackBuilder subBuilder39;
                        if ((this.bitField1 & 8192) == 8192) {
                            subBuilder39 = this.giftPack.toBuilderCopy();
                        } else {
                            subBuilder39 = null;
                        }
                        this.giftPack = (GiftPack) input.readMessage(GiftPack.parser, extensionRegistry);
                        if (subBuilder39 != null) {
                            subBuilder39.mergeFrom(this.giftPack);
                            this.giftPack = subBuilder39.build();
                        }
                        this.bitField1 |= 8192;
                        break;
                    case 482:
                        CountBuilder subBuilder40;
                        if ((this.bitField1 & 16384) == 16384) {
                            subBuilder40 = this.questLine.toBuilderInstance();
                        } else {
                            subBuilder40 = null;
                        }
                        this.questLine = (Count) input.readMessage(Count.PARSER, extensionRegistry);
                        if (subBuilder40 != null) {
                            subBuilder40.mergeFrom(this.questLine);
                            this.questLine = subBuilder40.build();
                        }
                        this.bitField1 |= 16384;
                        break;
                    case 490:
                        FishingBuilder subBuilder41;
                        if ((this.bitField1 & 32768) == 32768) {
                            subBuilder41 = this.fishing.copyToBuilder();
                        } else {
                            subBuilder41 = null;
                        }
                        this.fishing = (Fishing) input.readMessage(Fishing.PARSER, extensionRegistry);
                        if (subBuilder41 != null) {
                            subBuilder41.mergeFrom(this.fishing);
                            this.fishing = subBuilder41.build();
                        }
                        this.bitField1 |= 32768;
                        break;
                    case 498:
                        CraftBuilder subBuilder42;
                        if ((this.bitField1 & 65536) == 65536) {
                            subBuilder42 = this.craft.toBuilderInstance();
                        } else {
                            subBuilder42 = null;
                        }
                        this.craft = (Pagination) input.readMessage(Pagination.PARSER, extensionRegistry);
                        if (subBuilder42 != null) {
                            subBuilder42.mergeFrom(this.craft);
                            this.craft = subBuilder42.build();
                        }
                        this.bitField1 |= 65536;
                        break;
                    case 506:
                        GroupListReplyBuilder subBuilder43;
                        if ((this.bitField1 & 131072) == 131072) {
                            subBuilder43 = this.relic.toBuilderInstance();
                        } else {
                            subBuilder43 = null;
                        }
                        this.relic = (GroupListReply) input.readMessage(GroupListReply.PARSER, extensionRegistry);
                        if (subBuilder43 != null) {
                            subBuilder43.mergeFrom(this.relic);
                            this.relic = subBuilder43.build();
                        }
                        this.bitField1 |= 131072;
                        break;
                    case 514:
                        QuotaBuilder subBuilder44;
                        if ((this.bitField1 & 262144) == 262144) {
                            subBuilder44 = this.quota.toBuilder();
                        } else {
                            subBuilder44 = null;
                        }
                        this.quota = (Quota) input.readMessage(Quota.parser, extensionRegistry);
                        if (subBuilder44 != null) {
                            subBuilder44.mergeFrom(this.quota);
                            this.quota = subBuilder44.build();
                        }
                        this.bitField1 |= 262144;
                        break;
                    case 522:
                        ListReplyBuilder subBuilder45;
                        if ((this.bitField1 & 524288) == 524288) {
                            subBuilder45 = this.rune.toBuilderInstance();
                        } else {
                            subBuilder45 = null;
                        }
                        this.rune = (ListReply) input.readMessage(ListReply.PARSER, extensionRegistry);
                        if (subBuilder45 != null) {
                            subBuilder45.mergeFrom(this.rune);
                            this.rune = subBuilder45.build();
                        }
                        this.bitField1 |= 524288;
                        break;
                    case 530:
                        RebateBuilder subBuilder46;
                        if ((this.bitField1 & 1048576) == 1048576) {
                            subBuilder46 = this.rebate.toBuilder();
                        } else {
                            subBuilder46 = null;
                        }
                        this.rebate = (Rebate) input.readMessage(Rebate.parser, extensionRegistry);
                        if (subBuilder46 != null) {
                            subBuilder46.mergeFrom(this.rebate);
                            this.rebate = subBuilder46.build();
                        }
                        this.bitField1 |= 1048576;
                        break;
                    case 538:
                        CheckInBuilder subBuilder47;
                        if ((this.bitField1 & 2097152) == 2097152) {
                            subBuilder47 = this.checkIn.toBuilder();
                        } else {
                            subBuilder47 = null;
                        }
                        this.checkIn = (CheckIn) input.readMessage(CheckIn.parser, extensionRegistry);
                        if (subBuilder47 != null) {
                            subBuilder47.mergeFrom(this.checkIn);
                            this.checkIn = subBuilder47.build();
                        }
                        this.bitField1 |= 2097152;
                        break;
                    case 546:
                        AccountDetailBuilder subBuilder48;
                        if ((this.bitField1 & 4194304) == 4194304) {
                            subBuilder48 = this.coupon.toBuilder();
                        } else {
                            subBuilder48 = null;
                        }
                        this.coupon = (AccountDetail) input.readMessage(AccountDetail.PARSER, extensionRegistry);
                        if (subBuilder48 != null) {
                            subBuilder48.mergeFrom(this.coupon);
                            this.coupon = subBuilder48.build();
                        }
                        this.bitField1 |= 4194304;
                        break;
                    case 554:
                        SessionInfoBuilder subBuilder49;
                        if ((this.bitField1 & 8388608) == 8388608) {
                            subBuilder49 = this.signIn.toBuilder();
                        } else {
                            subBuilder49 = null;
                        }
                        this.signIn = (SessionInfo) input.readMessage(SessionInfo.parser, extensionRegistry);
                        if (subBuilder49 != null) {
                            subBuilder49.mergeFrom(this.signIn);
                            this.signIn = subBuilder49.build();
                        }
                        this.bitField1 |= 8388608;
                        break;
                    case 562:
                        GachaBuilder subBuilder50;
                        if ((this.bitField1 & 16777216) == 16777216) {
                            subBuilder50 = this.gacha.createBuilder();
                        } else {
                            subBuilder50 = null;
                        }
                        this.gacha = (Gacha) input.readMessage(Gacha.parser, extensionRegistry);
                        if (subBuilder50 != null) {
                            subBuilder50.mergeFrom(this.gacha);
                            this.gacha = subBuilder50.build();
                        }
                        this.bitField1 |= 16777216;
                        break;
                    case 570:
                        TicketBuilder subBuilder51;
                        if ((this.bitField1 & 33554432) == 33554432) {
                            subBuilder51 = this.ticket.toBuilderInstance();
                        } else {
                            subBuilder51 = null;
                        }
                        this.ticket = (Ticket) input.readMessage(Ticket.PARSER, extensionRegistry);
                        if (subBuilder51 != null) {
                            subBuilder51.mergeFrom(this.ticket);
                            this.ticket = subBuilder51.build();
                        }
                        this.bitField1 |= 33554432;
                        break;
                    case 578:
                        AnnounceBuilder subBuilder52;
                        if ((this.bitField1 & 67108864) == 67108864) {
                            subBuilder52 = this.announce.toBuilderInstance();
                        } else {
                            subBuilder52 = null;
                        }
                        this.announce = (PageRequest) input.readMessage(PageRequest.PARSER, extensionRegistry);
                        if (subBuilder52 != null) {
                            subBuilder52.mergeFrom(this.announce);
                            this.announce = subBuilder52.build();
                        }
                        this.bitField1 |= 67108864;
                        break;
                    case 586:
                        EnvelopeBuilder subBuilder53;
                        if ((this.bitField1 & 134217728) == 134217728) {
                            subBuilder53 = this.honor.toBuilderInstance();
                        } else {
                            subBuilder53 = null;
                        }
                        this.honor = (Envelope) input.readMessage(Envelope.PARSER, extensionRegistry);
                        if (subBuilder53 != null) {
                            subBuilder53.mergeFrom(this.honor);
                            this.honor = subBuilder53.build();
                        }
                        this.bitField1 |= 134217728;
                        break;
                    case 594:
                        PrayBuilder subBuilder54;
                        if ((this.bitField1 & 268435456) == 268435456) {
                            subBuilder54 = this.pray.createBuilder();
                        } else {
                            subBuilder54 = null;
                        }
                        this.pray = (Pray) input.readMessage(Pray.parser, extensionRegistry);
                        if (subBuilder54 != null) {
                            subBuilder54.mergeFrom(this.pray);
                            this.pray = subBuilder54.build();
                        }
                        this.bitField1 |= 268435456;
                        break;
                    case 602:
                        CultivateBuilder subBuilder55;
                        if ((this.bitField1 & 536870912) == 536870912) {
                            subBuilder55 = this.cultivate.createBuilder();
                        } else {
                            subBuilder55 = null;
                        }
                        this.cultivate = (Cultivate) input.readMessage(Cultivate.parser, extensionRegistry);
                        if (subBuilder55 != null) {
                            subBuilder55.mergeFrom(this.cultivate);
                            this.cultivate = subBuilder55.build();
                        }
                        this.bitField1 |= 536870912;
                        break;
                    case 610:
                        ServerTimeBuilder subBuilder56;
                        if ((this.bitField1 & 1073741824) == 1073741824) {
                            subBuilder56 = this.zodiac.builderFrom();
                        } else {
                            subBuilder56 = null;
                        }
                        this.zodiac = (ServerTime) input.readMessage(ServerTime.parser, extensionRegistry);
                        if (subBuilder56 != null) {
                            subBuilder56.mergeFrom(this.zodiac);
                            this.zodiac = subBuilder56.build();
                        }
                        this.bitField1 |= 1073741824;
                        break;
                    // Tag 618 is (77 << 3) | 2, field 77. This is the last field in bitField1, on
                    // its sign bit.
                    case 618:
                        ItemListBuilder subBuilder57;
                        if ((this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
                            subBuilder57 = this.reputation.builderFrom();
                        } else {
                            subBuilder57 = null;
                        }
                        this.reputation = (ItemList) input.readMessage(ItemList.parser, extensionRegistry);
                        if (subBuilder57 != null) {
                            subBuilder57.mergeFrom(this.reputation);
                            this.reputation = subBuilder57.build();
                        }
                        this.bitField1 |= Integer.MIN_VALUE;
                        break;
                    // Tag 8002 is (1000 << 3) | 2, field 1000, tracked in bitField2 bit 1. Its tag
                    // needs two varint bytes, the same count as the tags above 127.
                    case 8002:
                        ClientFlagBuilder clientFlagBuilder;
                        clientFlagBuilder = null;
                        if ((this.bitField2 & 1) == 1) {
                            clientFlagBuilder = this.clientFlag.toBuilderInstance();
                        }
                        this.clientFlag = (LoginRequest) input.readMessage(LoginRequest.PARSER, extensionRegistry);
                        if (clientFlagBuilder != null) {
                            clientFlagBuilder.mergeFrom(this.clientFlag);
                            this.clientFlag = clientFlagBuilder.build();
                        }
                        this.bitField2 |= 1;
                        break;
                    // Tag 8010 is (1001 << 3) | 2, field 1001, bitField2 bit 2.
                    case 8010:
                        ClientConfigBuilder clientConfigBuilder;
                        clientConfigBuilder = null;
                        if ((this.bitField2 & 2) == 2) {
                            clientConfigBuilder = this.clientConfig.toBuilder();
                        }
                        this.clientConfig = (ClientConfig) input.readMessage(ClientConfig.parser, extensionRegistry);
                        if (clientConfigBuilder != null) {
                            clientConfigBuilder.mergeFrom(this.clientConfig);
                            this.clientConfig = clientConfigBuilder.build();
                        }
                        this.bitField2 |= 2;
                        break;
                    // Handles every tag not matched above, including known field numbers with an
                    // unexpected wire type. When parseUnknownField returns false the loop stops,
                    // and the fields read so far stay as parsed.
                    default:
                        if (parseUnknownField(input, extensionRegistry, tag)) {
                            break;
                        } else {
                            done = true;
                            break;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly built message is attached so a caller catching the exception can see
            // every field read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e2) {
            // Any other I/O failure becomes an InvalidProtocolBufferException with the same
            // message, so callers handle a single exception type. The partial message is attached
            // here too.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, whether parsing finished, stopped early or threw.
            makeExtensionsImmutable();
        }
    }

    /**
     * Only the memo fields are set here. They start at -1, so size and initialization are computed
     * fresh for a message made from a builder.
     */
    PlayerData(GeneratedMessageLite.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    /**
     * Used only by the static block for defaultInstance. It leaves every reference field null
     * until initFields runs there.
     */
    private PlayerData(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
    }

    public static PlayerData getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Delegates to PARSER. A malformed array surfaces as InvalidProtocolBufferException.
     */
    public static PlayerData parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (PlayerData) PARSER.parseFrom(data);
    }

    /**
     * Starts from an empty builder and merges the prototype in, so the builder begins with the
     * prototype's contents.
     */
    public static PlayerDataBuilder newBuilder(PlayerData prototype) {
        return newBuilder().mergeFrom(prototype);
    }

    public static PlayerDataBuilder newBuilder() {
        return PlayerDataBuilder.create();
    }

    /**
     * Assigns every value field a default but never touches the presence masks, so after this call
     * every has method still reflects only the bits. Each message default comes from the nested
     * type's getDefaultInstance. Field order here does not matter.
     */
    private void initFields() {
        this.state = ProtocolType.INVALID_PROTOCOL;
        this.timestamp = 0;
        this.header = Header2.getDefaultInstance();
        this.config = Config.getDefaultInstance();
        this.account = CounterMessage.getDefaultInstance();
        this.avatar = Avatar.getDefaultInstance();
        this.badge = PageRange.getDefaultInstance();
        this.inventory = TaggedMessage.getDefaultInstance();
        this.guild = NestedValueMessage.getDefaultInstance();
        this.mail = Mail.getDefaultInstance();
        this.buff = Buff.getDefaultInstance();
        this.friend = FriendList.getDefaultInstance();
        this.social = Social.getDefaultInstance();
        this.shop = TileRange.getDefaultInstance();
        this.task = TimeStamp.getDefaultInstance();
        this.achievement = Achievement.getDefaultInstance();
        this.rank = PlayerInfoList.getDefaultInstance();
        this.bag = RecordMessage.getDefaultInstance();
        this.equipment = PairMessage.getDefaultInstance();
        this.skill = SkillSet.getDefaultInstance();
        this.pet = Pet.getDefaultInstance();
        this.mount = Mount.getDefaultInstance();
        this.title = Title.getDefaultInstance();
        this.fashion = Fashion.getDefaultInstance();
        this.activity = PageCount.getDefaultInstance();
        this.dungeon = PageResult.getDefaultInstance();
        this.arena = Index.getDefaultInstance();
        this.mission = Mission.getDefaultInstance();
        this.seasonRecord = SeasonRecord.getDefaultInstance();
        this.worldBoss = WorldBoss.getDefaultInstance();
        this.crossServer = CrossServer.getDefaultInstance();
        this.rewardLog = RewardLog.getDefaultInstance();
        this.gemShop = ResultCode.getDefaultInstance();
        this.trade = Trade.getDefaultInstance();
        this.chat = Chat.getDefaultInstance();
        this.vip = Vip.getDefaultInstance();
        this.festival = Festival.getDefaultInstance();
        this.lottery = Lottery.getDefaultInstance();
        this.tower = Tower.getDefaultInstance();
        this.pvp = Pvp.getDefaultInstance();
        this.siege = PageInfo.getDefaultInstance();
        this.expedition = SceneData.getDefaultInstance();
        this.raid = Raid.getDefaultInstance();
        this.collection = Collection.getDefaultInstance();
        this.recharge = Recharge.getDefaultInstance();
        this.giftPack = GiftPack.getDefaultInstance();
        this.questLine = Count.getDefaultInstance();
        this.fishing = Fishing.getDefaultInstance();
        this.craft = Pagination.getDefaultInstance();
        this.relic = GroupListReply.getDefaultInstance();
        this.quota = Quota.getDefaultInstance();
        this.rune = ListReply.getDefaultInstance();
        this.rebate = Rebate.getDefaultInstance();
        this.checkIn = CheckIn.getDefaultInstance();
        this.coupon = AccountDetail.getDefaultInstance();
        this.signIn = SessionInfo.getDefaultInstance();
        this.gacha = Gacha.getDefaultInstance();
        this.ticket = Ticket.getDefaultInstance();
        this.announce = PageRequest.getDefaultInstance();
        this.honor = Envelope.getDefaultInstance();
        this.pray = Pray.getDefaultInstance();
        this.cultivate = Cultivate.getDefaultInstance();
        this.zodiac = ServerTime.getDefaultInstance();
        this.reputation = ItemList.getDefaultInstance();
        this.clientFlag = LoginRequest.getDefaultInstance();
        this.clientConfig = ClientConfig.getDefaultInstance();
    }

    /**
     * Each has method tests one presence bit, and each getter returns the stored value whether or
     * not that bit is set. For example, on a message parsed without tag 234, hasSocial returns
     * false and getSocial returns Social.getDefaultInstance() rather than null.
     */
    public boolean hasSocial() {
        return (this.bitField0 & 4096) == 4096;
    }

    public Social getSocial() {
        return this.social;
    }

    public boolean hasShop() {
        return (this.bitField0 & 8192) == 8192;
    }

    public TileRange getShop() {
        return this.shop;
    }

    public boolean hasTask() {
        return (this.bitField0 & 16384) == 16384;
    }

    public TimeStamp getTask() {
        return this.task;
    }

    public boolean hasAchievement() {
        return (this.bitField0 & 32768) == 32768;
    }

    public Achievement getAchievement() {
        return this.achievement;
    }

    public boolean hasRank() {
        return (this.bitField0 & 65536) == 65536;
    }

    public PlayerInfoList getRank() {
        return this.rank;
    }

    public boolean hasBag() {
        return (this.bitField0 & 131072) == 131072;
    }

    public RecordMessage getBag() {
        return this.bag;
    }

    public boolean hasEquipment() {
        return (this.bitField0 & 262144) == 262144;
    }

    public PairMessage getEquipment() {
        return this.equipment;
    }

    public boolean hasSkill() {
        return (this.bitField0 & 524288) == 524288;
    }

    public SkillSet getSkill() {
        return this.skill;
    }

    public boolean hasPet() {
        return (this.bitField0 & 1048576) == 1048576;
    }

    public Pet getPet() {
        return this.pet;
    }

    public boolean hasMount() {
        return (this.bitField0 & 2097152) == 2097152;
    }

    public Mount getMount() {
        return this.mount;
    }

    public boolean hasTitle() {
        return (this.bitField0 & 4194304) == 4194304;
    }

    public Title getTitle() {
        return this.title;
    }

    public boolean hasFashion() {
        return (this.bitField0 & 8388608) == 8388608;
    }

    public Fashion getFashion() {
        return this.fashion;
    }

    public boolean hasActivity() {
        return (this.bitField0 & 16777216) == 16777216;
    }

    public PageCount getActivity() {
        return this.activity;
    }

    /**
     * Bit 64 of bitField1 corresponds to field 52 and tag 418.
     */
    public boolean hasTower() {
        return (this.bitField1 & 64) == 64;
    }

    public Tower getTower() {
        return this.tower;
    }

    public boolean hasPvp() {
        return (this.bitField1 & 128) == 128;
    }

    public Pvp getPvp() {
        return this.pvp;
    }

    public boolean hasSiege() {
        return (this.bitField1 & 256) == 256;
    }

    public PageInfo getSiege() {
        return this.siege;
    }

    public boolean hasExpedition() {
        return (this.bitField1 & 512) == 512;
    }

    public SceneData getExpedition() {
        return this.expedition;
    }

    public boolean hasRaid() {
        return (this.bitField1 & 1024) == 1024;
    }

    public Raid getRaid() {
        return this.raid;
    }

    public boolean hasCollection() {
        return (this.bitField1 & 2048) == 2048;
    }

    public Collection getCollection() {
        return this.collection;
    }

    public boolean hasRecharge() {
        return (this.bitField1 & 4096) == 4096;
    }

    public Recharge getRecharge() {
        return this.recharge;
    }

    public boolean hasGiftPack() {
        return (this.bitField1 & 8192) == 8192;
    }

    public GiftPack getGiftPack() {
        return this.giftPack;
    }

    public boolean hasQuestLine() {
        return (this.bitField1 & 16384) == 16384;
    }

    public Count getQuestLine() {
        return this.questLine;
    }

    public boolean hasFishing() {
        return (this.bitField1 & 32768) == 32768;
    }

    public Fishing getFishing() {
        return this.fishing;
    }

    public boolean hasCraft() {
        return (this.bitField1 & 65536) == 65536;
    }

    public Pagination getCraft() {
        return this.craft;
    }

    public boolean hasRelic() {
        return (this.bitField1 & 131072) == 131072;
    }

    public GroupListReply getRelic() {
        return this.relic;
    }

    public boolean hasQuota() {
        return (this.bitField1 & 262144) == 262144;
    }

    public Quota getQuota() {
        return this.quota;
    }

    /**
     * Dungeon is field 26 with bit 1 << 25 in bitField0, the bit just above activity's.
     */
    public boolean hasDungeon() {
        return (this.bitField0 & 33554432) == 33554432;
    }

    public PageResult getDungeon() {
        return this.dungeon;
    }

    public boolean hasArena() {
        return (this.bitField0 & 67108864) == 67108864;
    }

    public Index getArena() {
        return this.arena;
    }

    public boolean hasMission() {
        return (this.bitField0 & 134217728) == 134217728;
    }

    public Mission getMission() {
        return this.mission;
    }

    public boolean hasSeasonRecord() {
        return (this.bitField0 & 268435456) == 268435456;
    }

    public SeasonRecord getSeasonRecord() {
        return this.seasonRecord;
    }

    public boolean hasWorldBoss() {
        return (this.bitField0 & 536870912) == 536870912;
    }

    public WorldBoss getWorldBoss() {
        return this.worldBoss;
    }

    public boolean hasCrossServer() {
        return (this.bitField0 & 1073741824) == 1073741824;
    }

    public CrossServer getCrossServer() {
        return this.crossServer;
    }

    /**
     * Tests the sign bit of bitField0. This is true only after a rewardLog was read, and does not
     * depend on the mask being negative for any other reason.
     */
    public boolean hasRewardLog() {
        return (this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE;
    }

    public RewardLog getRewardLog() {
        return this.rewardLog;
    }

    /**
     * Bit 1 of bitField1 corresponds to field 46, the first field stored in the second mask.
     */
    public boolean hasGemShop() {
        return (this.bitField1 & 1) == 1;
    }

    public ResultCode getGemShop() {
        return this.gemShop;
    }

    public boolean hasTrade() {
        return (this.bitField1 & 2) == 2;
    }

    public Trade getTrade() {
        return this.trade;
    }

    public boolean hasChat() {
        return (this.bitField1 & 4) == 4;
    }

    public Chat getChat() {
        return this.chat;
    }

    public boolean hasVip() {
        return (this.bitField1 & 8) == 8;
    }

    public Vip getVip() {
        return this.vip;
    }

    public boolean hasFestival() {
        return (this.bitField1 & 16) == 16;
    }

    public Festival getFestival() {
        return this.festival;
    }

    public boolean hasLottery() {
        return (this.bitField1 & 32) == 32;
    }

    public Lottery getLottery() {
        return this.lottery;
    }

    /**
     * Returns the shared static prototype, not a copy.
     */
    @Override
    public PlayerData getDefaultInstanceForType() {
        return defaultInstance;
    }

    /**
     * Tests bitField2 bit 1 for field 1000.
     */
    public boolean hasClientFlag() {
        return (this.bitField2 & 1) == 1;
    }

    public LoginRequest getClientFlag() {
        return this.clientFlag;
    }

    public boolean hasClientConfig() {
        return (this.bitField2 & 2) == 2;
    }

    public ClientConfig getClientConfig() {
        return this.clientConfig;
    }

    /**
     * Returns an empty builder, unrelated to this message's contents. toBuilder below is the one
     * that copies.
     */
    @Override
    public PlayerDataBuilder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Returns a builder preloaded with this message's fields by merging this into a fresh builder.
     */
    @Override
    public PlayerDataBuilder toBuilder() {
        return newBuilder(this);
    }

    public boolean hasRune() {
        return (this.bitField1 & 524288) == 524288;
    }

    public ListReply getRune() {
        return this.rune;
    }

    public boolean hasRebate() {
        return (this.bitField1 & 1048576) == 1048576;
    }

    public Rebate getRebate() {
        return this.rebate;
    }

    public boolean hasCheckIn() {
        return (this.bitField1 & 2097152) == 2097152;
    }

    public CheckIn getCheckIn() {
        return this.checkIn;
    }

    public boolean hasCoupon() {
        return (this.bitField1 & 4194304) == 4194304;
    }

    public AccountDetail getCoupon() {
        return this.coupon;
    }

    public boolean hasSignIn() {
        return (this.bitField1 & 8388608) == 8388608;
    }

    public SessionInfo getSignIn() {
        return this.signIn;
    }

    public boolean hasGacha() {
        return (this.bitField1 & 16777216) == 16777216;
    }

    public Gacha getGacha() {
        return this.gacha;
    }

    public boolean hasTicket() {
        return (this.bitField1 & 33554432) == 33554432;
    }

    public Ticket getTicket() {
        return this.ticket;
    }

    public boolean hasAnnounce() {
        return (this.bitField1 & 67108864) == 67108864;
    }

    public PageRequest getAnnounce() {
        return this.announce;
    }

    public boolean hasHonor() {
        return (this.bitField1 & 134217728) == 134217728;
    }

    public Envelope getHonor() {
        return this.honor;
    }

    public boolean hasPray() {
        return (this.bitField1 & 268435456) == 268435456;
    }

    public Pray getPray() {
        return this.pray;
    }

    public boolean hasCultivate() {
        return (this.bitField1 & 536870912) == 536870912;
    }

    public Cultivate getCultivate() {
        return this.cultivate;
    }

    public boolean hasZodiac() {
        return (this.bitField1 & 1073741824) == 1073741824;
    }

    public ServerTime getZodiac() {
        return this.zodiac;
    }

    /**
     * Bit 31 of bitField1 marks field 77, read from tag 618.
     */
    public boolean hasReputation() {
        return (this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE;
    }

    public ItemList getReputation() {
        return this.reputation;
    }

    /**
     * State is the one field isInitialized requires. This bit is set only when a recognized enum
     * number was read.
     */
    public boolean hasState() {
        return (this.bitField0 & 1) == 1;
    }

    /**
     * Returns INVALID_PROTOCOL when hasState is false.
     */
    public ProtocolType getState() {
        return this.state;
    }

    /**
     * Tells an explicit 0 on the wire apart from an absent timestamp, since getTimestamp returns 0
     * in both cases.
     */
    public boolean hasTimestamp() {
        return (this.bitField0 & 2) == 2;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public boolean hasHeader() {
        return (this.bitField0 & 4) == 4;
    }

    /**
     * Returns the same static PARSER that parseFrom uses.
     */
    @Override
    public Parser getParserForType() {
        return PARSER;
    }

    /**
     * Sums the encoded size of every present field in ascending field number, the order writeTo
     * uses. An absent field adds nothing, even when its stored value is not a default.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // Returns the first computed size on every later call. A recomputation happens only while
        // the memo is -1.
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField0 & 1) == 1) {
            // Enum size is one tag byte plus the varint of the number. For example, enum number 2
            // gives 1 + 1 = 2 bytes.
            size = 0 + CodedOutputStream.computeEnumSize(1, this.state.getNumber());
        }
        if ((this.bitField0 & 2) == 2) {
            // Timestamp 300 costs 1 tag byte plus a 2-byte varint, 3 bytes in all. A negative long
            // such as -1 needs the full 10-byte varint, 11 bytes in all.
            size += CodedOutputStream.computeUInt64Size(2, this.timestamp);
        }
        if ((this.bitField0 & 4) == 4) {
            // A nested message costs its tag, a varint of its length and its own bytes. A 5-byte
            // header gives 1 + 1 + 5 = 7 bytes. The nested size is obtained through the nested
            // message's getSerializedSize.
            size += CodedOutputStream.computeMessageSize(3, this.header);
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(4, this.config);
        }
        if ((this.bitField0 & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(5, this.account);
        }
        if ((this.bitField0 & 32) == 32) {
            size += CodedOutputStream.computeMessageSize(7, this.avatar);
        }
        if ((this.bitField0 & 64) == 64) {
            size += CodedOutputStream.computeMessageSize(8, this.badge);
        }
        if ((this.bitField0 & 128) == 128) {
            size += CodedOutputStream.computeMessageSize(9, this.inventory);
        }
        if ((this.bitField0 & 256) == 256) {
            size += CodedOutputStream.computeMessageSize(10, this.guild);
        }
        if ((this.bitField0 & 512) == 512) {
            size += CodedOutputStream.computeMessageSize(11, this.mail);
        }
        // Friend (field 12) is counted here, before shop (13), even though its bit 2048 is above
        // buff's 1024, which is counted later.
        if ((this.bitField0 & 2048) == 2048) {
            size += CodedOutputStream.computeMessageSize(12, this.friend);
        }
        if ((this.bitField0 & 8192) == 8192) {
            size += CodedOutputStream.computeMessageSize(13, this.shop);
        }
        if ((this.bitField0 & 16384) == 16384) {
            size += CodedOutputStream.computeMessageSize(14, this.task);
        }
        if ((this.bitField0 & 32768) == 32768) {
            size += CodedOutputStream.computeMessageSize(15, this.achievement);
        }
        if ((this.bitField0 & 65536) == 65536) {
            // From field 16 up, tags take two bytes. A 200-byte rank costs 2 (tag 138) + 2 (length
            // 200) + 200 = 204 bytes.
            size += CodedOutputStream.computeMessageSize(17, this.rank);
        }
        if ((this.bitField0 & 131072) == 131072) {
            size += CodedOutputStream.computeMessageSize(18, this.bag);
        }
        if ((this.bitField0 & 262144) == 262144) {
            size += CodedOutputStream.computeMessageSize(19, this.equipment);
        }
        if ((this.bitField0 & 524288) == 524288) {
            size += CodedOutputStream.computeMessageSize(20, this.skill);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            size += CodedOutputStream.computeMessageSize(21, this.pet);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            size += CodedOutputStream.computeMessageSize(22, this.mount);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            size += CodedOutputStream.computeMessageSize(23, this.title);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            size += CodedOutputStream.computeMessageSize(24, this.fashion);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            size += CodedOutputStream.computeMessageSize(25, this.activity);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            size += CodedOutputStream.computeMessageSize(26, this.dungeon);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            size += CodedOutputStream.computeMessageSize(27, this.arena);
        }
        if ((this.bitField0 & 1024) == 1024) {
            // Buff is counted after arena because its field number, 28, follows arena's 27,
            // although its presence bit is far lower.
            size += CodedOutputStream.computeMessageSize(28, this.buff);
        }
        if ((this.bitField0 & 4096) == 4096) {
            size += CodedOutputStream.computeMessageSize(29, this.social);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            size += CodedOutputStream.computeMessageSize(30, this.mission);
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            // Field 42 has tag 338, so a present seasonRecord adds two tag bytes plus its length
            // prefix and contents.
            size += CodedOutputStream.computeMessageSize(42, this.seasonRecord);
        }
        if ((this.bitField0 & 536870912) == 536870912) {
            size += CodedOutputStream.computeMessageSize(43, this.worldBoss);
        }
        if ((this.bitField0 & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeMessageSize(44, this.crossServer);
        }
        if ((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeMessageSize(45, this.rewardLog);
        }
        // The first field of bitField1, field 46, is counted right after field 45 so field-number
        // order continues across the two masks.
        if ((this.bitField1 & 1) == 1) {
            size += CodedOutputStream.computeMessageSize(46, this.gemShop);
        }
        if ((this.bitField1 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(47, this.trade);
        }
        if ((this.bitField1 & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(48, this.chat);
        }
        if ((this.bitField1 & 8) == 8) {
            size += CodedOutputStream.computeMessageSize(49, this.vip);
        }
        if ((this.bitField1 & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(50, this.festival);
        }
        if ((this.bitField1 & 32) == 32) {
            size += CodedOutputStream.computeMessageSize(51, this.lottery);
        }
        if ((this.bitField1 & 64) == 64) {
            size += CodedOutputStream.computeMessageSize(52, this.tower);
        }
        if ((this.bitField1 & 128) == 128) {
            size += CodedOutputStream.computeMessageSize(53, this.pvp);
        }
        if ((this.bitField1 & 256) == 256) {
            size += CodedOutputStream.computeMessageSize(54, this.siege);
        }
        if ((this.bitField1 & 512) == 512) {
            size += CodedOutputStream.computeMessageSize(55, this.expedition);
        }
        if ((this.bitField1 & 1024) == 1024) {
            size += CodedOutputStream.computeMessageSize(56, this.raid);
        }
        if ((this.bitField1 & 2048) == 2048) {
            size += CodedOutputStream.computeMessageSize(57, this.collection);
        }
        if ((this.bitField1 & 4096) == 4096) {
            size += CodedOutputStream.computeMessageSize(58, this.recharge);
        }
        if ((this.bitField1 & 8192) == 8192) {
            size += CodedOutputStream.computeMessageSize(59, this.giftPack);
        }
        if ((this.bitField1 & 16384) == 16384) {
            size += CodedOutputStream.computeMessageSize(60, this.questLine);
        }
        if ((this.bitField1 & 32768) == 32768) {
            size += CodedOutputStream.computeMessageSize(61, this.fishing);
        }
        if ((this.bitField1 & 65536) == 65536) {
            size += CodedOutputStream.computeMessageSize(62, this.craft);
        }
        if ((this.bitField1 & 131072) == 131072) {
            size += CodedOutputStream.computeMessageSize(63, this.relic);
        }
        if ((this.bitField1 & 262144) == 262144) {
            size += CodedOutputStream.computeMessageSize(64, this.quota);
        }
        if ((this.bitField1 & 524288) == 524288) {
            size += CodedOutputStream.computeMessageSize(65, this.rune);
        }
        if ((this.bitField1 & 1048576) == 1048576) {
            size += CodedOutputStream.computeMessageSize(66, this.rebate);
        }
        if ((this.bitField1 & 2097152) == 2097152) {
            size += CodedOutputStream.computeMessageSize(67, this.checkIn);
        }
        if ((this.bitField1 & 4194304) == 4194304) {
            size += CodedOutputStream.computeMessageSize(68, this.coupon);
        }
        if ((this.bitField1 & 8388608) == 8388608) {
            size += CodedOutputStream.computeMessageSize(69, this.signIn);
        }
        if ((this.bitField1 & 16777216) == 16777216) {
            size += CodedOutputStream.computeMessageSize(70, this.gacha);
        }
        if ((this.bitField1 & 33554432) == 33554432) {
            size += CodedOutputStream.computeMessageSize(71, this.ticket);
        }
        if ((this.bitField1 & 67108864) == 67108864) {
            size += CodedOutputStream.computeMessageSize(72, this.announce);
        }
        if ((this.bitField1 & 134217728) == 134217728) {
            size += CodedOutputStream.computeMessageSize(73, this.honor);
        }
        if ((this.bitField1 & 268435456) == 268435456) {
            size += CodedOutputStream.computeMessageSize(74, this.pray);
        }
        if ((this.bitField1 & 536870912) == 536870912) {
            size += CodedOutputStream.computeMessageSize(75, this.cultivate);
        }
        if ((this.bitField1 & 1073741824) == 1073741824) {
            size += CodedOutputStream.computeMessageSize(76, this.zodiac);
        }
        if ((this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            size += CodedOutputStream.computeMessageSize(77, this.reputation);
        }
        if ((this.bitField2 & 1) == 1) {
            // Field 1000 has tag 8002, which still fits in two varint bytes. An empty clientFlag
            // therefore costs 2 + 1 + 0 = 3 bytes.
            size += CodedOutputStream.computeMessageSize(1000, this.clientFlag);
        }
        if ((this.bitField2 & 2) == 2) {
            size += CodedOutputStream.computeMessageSize(1001, this.clientConfig);
        }
        // Caching here means later calls, including the one at the start of writeTo, return at
        // once.
        this.memoizedSerializedSize = size;
        return size;
    }

    public Header2 getHeader() {
        return this.header;
    }

    public boolean hasConfig() {
        return (this.bitField0 & 8) == 8;
    }

    /**
     * Checks the required state field first, then each present nested message in turn, and stops
     * at the first failure. The result is cached as 0 or 1 so the recursive checks run only once
     * per instance.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        // A cached 0 or 1 short-circuits the whole check. Only -1 falls through to the tests
        // below.
        if (isInitialized != -1) {
            return isInitialized == 1;
        } else if (!hasState()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasHeader() && !getHeader().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasConfig() && !getConfig().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasAccount() && !getAccount().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasAvatar() && !getAvatar().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasBadge() && !getBadge().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasInventory() && !getInventory().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasGuild() && !getGuild().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasMail() && !getMail().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasBuff() && !getBuff().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasFriend() && !getFriend().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasSocial() && !getSocial().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasShop() && !getShop().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasTask() && !getTask().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasAchievement() && !getAchievement().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasRank() && !getRank().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasBag() && !getBag().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasEquipment() && !getEquipment().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasSkill() && !getSkill().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasPet() && !getPet().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasMount() && !getMount().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasTitle() && !getTitle().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasFashion() && !getFashion().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasActivity() && !getActivity().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasDungeon() && !getDungeon().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasArena() && !getArena().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasSeasonRecord() && !getSeasonRecord().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasWorldBoss() && !getWorldBoss().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasCrossServer() && !getCrossServer().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasRewardLog() && !getRewardLog().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasGemShop() && !getGemShop().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasTrade() && !getTrade().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasChat() && !getChat().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasVip() && !getVip().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasFestival() && !getFestival().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasLottery() && !getLottery().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasTower() && !getTower().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasPvp() && !getPvp().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasSiege() && !getSiege().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasExpedition() && !getExpedition().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasRaid() && !getRaid().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasCollection() && !getCollection().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasRecharge() && !getRecharge().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasGiftPack() && !getGiftPack().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasQuestLine() && !getQuestLine().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasFishing() && !getFishing().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasCraft() && !getCraft().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasRelic() && !getRelic().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasQuota() && !getQuota().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasRune() && !getRune().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasCheckIn() && !getCheckIn().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasCoupon() && !getCoupon().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasSignIn() && !getSignIn().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasGacha() && !getGacha().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasTicket() && !getTicket().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasAnnounce() && !getAnnounce().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasHonor() && !getHonor().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasPray() && !getPray().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasCultivate() && !getCultivate().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasZodiac() && !getZodiac().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasReputation() && !getReputation().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasClientFlag() && !getClientFlag().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (hasClientConfig() && !getClientConfig().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            // Reached only when state is present and every present nested message reported itself
            // initialized.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public Config getConfig() {
        return this.config;
    }

    public boolean hasAccount() {
        return (this.bitField0 & 16) == 16;
    }

    public CounterMessage getAccount() {
        return this.account;
    }

    /**
     * Avatar is field 7 and tag 58, with bit 32 of bitField0.
     */
    public boolean hasAvatar() {
        return (this.bitField0 & 32) == 32;
    }

    public Avatar getAvatar() {
        return this.avatar;
    }

    public boolean hasBadge() {
        return (this.bitField0 & 64) == 64;
    }

    public PageRange getBadge() {
        return this.badge;
    }

    public boolean hasInventory() {
        return (this.bitField0 & 128) == 128;
    }

    public TaggedMessage getInventory() {
        return this.inventory;
    }

    public boolean hasGuild() {
        return (this.bitField0 & 256) == 256;
    }

    public NestedValueMessage getGuild() {
        return this.guild;
    }

    public boolean hasMail() {
        return (this.bitField0 & 512) == 512;
    }

    public Mail getMail() {
        return this.mail;
    }

    /**
     * Bit 1024 marks buff, which is field 28 on the wire (tag 226), not the field after mail.
     */
    public boolean hasBuff() {
        return (this.bitField0 & 1024) == 1024;
    }

    public Buff getBuff() {
        return this.buff;
    }

    /**
     * Bit 2048 marks friend, field 12, tag 98.
     */
    public boolean hasFriend() {
        return (this.bitField0 & 2048) == 2048;
    }

    public FriendList getFriend() {
        return this.friend;
    }

    /**
     * Java serialization writes whatever object this returns in place of the message. The choice
     * is left entirely to the superclass.
     */
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }

    /**
     * Writes present fields in ascending field number, the same order and conditions as
     * getSerializedSize. The bytes written then match the count it returned. Changing one list
     * without the other would break that match.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Called for its side effect of filling this message's cached size before any bytes are
        // written. The return value is not needed.
        getSerializedSize();
        if ((this.bitField0 & 1) == 1) {
            // Writes the enum as field 1 using the number from getNumber. An unrecognized number
            // never reaches this point because the parser leaves the bit unset.
            output.writeEnum(1, this.state.getNumber());
        }
        if ((this.bitField0 & 2) == 2) {
            // Writes field 2 as an unsigned varint, so a negative long such as -1 goes out as ten
            // bytes and reads back unchanged.
            output.writeUInt64(2, this.timestamp);
        }
        if ((this.bitField0 & 4) == 4) {
            // writeMessage emits tag 26, the nested length, then the nested bytes.
            output.writeMessage(3, this.header);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeMessage(4, this.config);
        }
        if ((this.bitField0 & 16) == 16) {
            output.writeMessage(5, this.account);
        }
        if ((this.bitField0 & 32) == 32) {
            output.writeMessage(7, this.avatar);
        }
        if ((this.bitField0 & 64) == 64) {
            output.writeMessage(8, this.badge);
        }
        if ((this.bitField0 & 128) == 128) {
            output.writeMessage(9, this.inventory);
        }
        if ((this.bitField0 & 256) == 256) {
            output.writeMessage(10, this.guild);
        }
        if ((this.bitField0 & 512) == 512) {
            output.writeMessage(11, this.mail);
        }
        // Friend is written before shop, matching getSerializedSize, not the order of presence
        // bits.
        if ((this.bitField0 & 2048) == 2048) {
            output.writeMessage(12, this.friend);
        }
        if ((this.bitField0 & 8192) == 8192) {
            output.writeMessage(13, this.shop);
        }
        if ((this.bitField0 & 16384) == 16384) {
            output.writeMessage(14, this.task);
        }
        if ((this.bitField0 & 32768) == 32768) {
            output.writeMessage(15, this.achievement);
        }
        if ((this.bitField0 & 65536) == 65536) {
            output.writeMessage(17, this.rank);
        }
        if ((this.bitField0 & 131072) == 131072) {
            output.writeMessage(18, this.bag);
        }
        if ((this.bitField0 & 262144) == 262144) {
            output.writeMessage(19, this.equipment);
        }
        if ((this.bitField0 & 524288) == 524288) {
            output.writeMessage(20, this.skill);
        }
        if ((this.bitField0 & 1048576) == 1048576) {
            output.writeMessage(21, this.pet);
        }
        if ((this.bitField0 & 2097152) == 2097152) {
            output.writeMessage(22, this.mount);
        }
        if ((this.bitField0 & 4194304) == 4194304) {
            output.writeMessage(23, this.title);
        }
        if ((this.bitField0 & 8388608) == 8388608) {
            output.writeMessage(24, this.fashion);
        }
        if ((this.bitField0 & 16777216) == 16777216) {
            output.writeMessage(25, this.activity);
        }
        if ((this.bitField0 & 33554432) == 33554432) {
            output.writeMessage(26, this.dungeon);
        }
        if ((this.bitField0 & 67108864) == 67108864) {
            output.writeMessage(27, this.arena);
        }
        // Buff goes out after arena (field 27) because its field number is 28. This keeps the wire
        // in ascending field order.
        if ((this.bitField0 & 1024) == 1024) {
            output.writeMessage(28, this.buff);
        }
        if ((this.bitField0 & 4096) == 4096) {
            output.writeMessage(29, this.social);
        }
        if ((this.bitField0 & 134217728) == 134217728) {
            output.writeMessage(30, this.mission);
        }
        if ((this.bitField0 & 268435456) == 268435456) {
            output.writeMessage(42, this.seasonRecord);
        }
        if ((this.bitField0 & 536870912) == 536870912) {
            output.writeMessage(43, this.worldBoss);
        }
        if ((this.bitField0 & 1073741824) == 1073741824) {
            output.writeMessage(44, this.crossServer);
        }
        // Tests the sign bit of bitField0 for rewardLog, field 45.
        if ((this.bitField0 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.writeMessage(45, this.rewardLog);
        }
        // The first field of bitField1 follows straight after field 45, keeping the output in
        // field-number order.
        if ((this.bitField1 & 1) == 1) {
            output.writeMessage(46, this.gemShop);
        }
        if ((this.bitField1 & 2) == 2) {
            output.writeMessage(47, this.trade);
        }
        if ((this.bitField1 & 4) == 4) {
            output.writeMessage(48, this.chat);
        }
        if ((this.bitField1 & 8) == 8) {
            output.writeMessage(49, this.vip);
        }
        if ((this.bitField1 & 16) == 16) {
            output.writeMessage(50, this.festival);
        }
        if ((this.bitField1 & 32) == 32) {
            output.writeMessage(51, this.lottery);
        }
        if ((this.bitField1 & 64) == 64) {
            output.writeMessage(52, this.tower);
        }
        if ((this.bitField1 & 128) == 128) {
            output.writeMessage(53, this.pvp);
        }
        if ((this.bitField1 & 256) == 256) {
            output.writeMessage(54, this.siege);
        }
        if ((this.bitField1 & 512) == 512) {
            output.writeMessage(55, this.expedition);
        }
        if ((this.bitField1 & 1024) == 1024) {
            output.writeMessage(56, this.raid);
        }
        if ((this.bitField1 & 2048) == 2048) {
            output.writeMessage(57, this.collection);
        }
        if ((this.bitField1 & 4096) == 4096) {
            output.writeMessage(58, this.recharge);
        }
        if ((this.bitField1 & 8192) == 8192) {
            output.writeMessage(59, this.giftPack);
        }
        if ((this.bitField1 & 16384) == 16384) {
            output.writeMessage(60, this.questLine);
        }
        if ((this.bitField1 & 32768) == 32768) {
            output.writeMessage(61, this.fishing);
        }
        if ((this.bitField1 & 65536) == 65536) {
            output.writeMessage(62, this.craft);
        }
        if ((this.bitField1 & 131072) == 131072) {
            output.writeMessage(63, this.relic);
        }
        if ((this.bitField1 & 262144) == 262144) {
            output.writeMessage(64, this.quota);
        }
        if ((this.bitField1 & 524288) == 524288) {
            output.writeMessage(65, this.rune);
        }
        if ((this.bitField1 & 1048576) == 1048576) {
            output.writeMessage(66, this.rebate);
        }
        if ((this.bitField1 & 2097152) == 2097152) {
            output.writeMessage(67, this.checkIn);
        }
        if ((this.bitField1 & 4194304) == 4194304) {
            output.writeMessage(68, this.coupon);
        }
        if ((this.bitField1 & 8388608) == 8388608) {
            output.writeMessage(69, this.signIn);
        }
        if ((this.bitField1 & 16777216) == 16777216) {
            output.writeMessage(70, this.gacha);
        }
        if ((this.bitField1 & 33554432) == 33554432) {
            output.writeMessage(71, this.ticket);
        }
        if ((this.bitField1 & 67108864) == 67108864) {
            output.writeMessage(72, this.announce);
        }
        if ((this.bitField1 & 134217728) == 134217728) {
            output.writeMessage(73, this.honor);
        }
        if ((this.bitField1 & 268435456) == 268435456) {
            output.writeMessage(74, this.pray);
        }
        if ((this.bitField1 & 536870912) == 536870912) {
            output.writeMessage(75, this.cultivate);
        }
        if ((this.bitField1 & 1073741824) == 1073741824) {
            output.writeMessage(76, this.zodiac);
        }
        // Writes field 77, the last of bitField1, from its sign bit.
        if ((this.bitField1 & Integer.MIN_VALUE) == Integer.MIN_VALUE) {
            output.writeMessage(77, this.reputation);
        }
        if ((this.bitField2 & 1) == 1) {
            // Fields 1000 and 1001 are written last, matching their place at the end of
            // getSerializedSize.
            output.writeMessage(1000, this.clientFlag);
        }
        if ((this.bitField2 & 2) == 2) {
            output.writeMessage(1001, this.clientConfig);
        }
    }
}
