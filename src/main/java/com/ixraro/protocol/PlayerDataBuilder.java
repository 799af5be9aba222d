/*
 * Gathers the values of a PlayerData message: a ProtocolType state, a long timestamp and 64
 * sub-messages. Each has one presence bit, spread over three int words: 32 bits in bitField0, 32
 * in bitField1 and 2 in bitField2. Setters store a value and raise its bit. buildPartial hands
 * every value and all three words to a new PlayerData. mergeFrom folds in another PlayerData,
 * combining a sub-message with this builder's own when both are present. The stream merge parses a
 * whole PlayerData and then merges it, including a partial one after a parse error.
 */
package com.ixraro.protocol;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Builder of {@link PlayerData}. Holds the field values and presence bits until buildPartial copies
 * them into a new message; build also requires that message to be initialized.
 */
public final class PlayerDataBuilder
        extends GeneratedMessageLite.Builder<PlayerData, PlayerDataBuilder> {
    /**
     * Bits for state (1), timestamp (2) and 29 sub-messages from header (1 << 2) up to crossServer
     * (1 << 30); the sign bit marks rewardLog.
     */
    private int bitField0;
    /**
     * Bits for gemShop (1) through zodiac (1 << 30); the sign bit marks reputation.
     */
    private int bitField1;
    /**
     * Only bits 1 and 2 are used, for clientFlag and clientConfig.
     */
    private int bitField2;
    /**
     * Holds INVALID_PROTOCOL until it is set or merged; clear restores the same value.
     */
    private ProtocolType state = ProtocolType.INVALID_PROTOCOL;
    /**
     * The presence bit, not the value, tells an unset timestamp apart from a timestamp set to 0.
     */
    private long timestamp;
    /**
     * Each sub-message starts as its type's default instance, so buildPartial hands over an
     * instance for any field that was never set or merged.
     */
    private Header2 header = Header2.getDefaultInstance();
    private Config config = Config.getDefaultInstance();
    private CounterMessage account = CounterMessage.getDefaultInstance();
    private Avatar avatar = Avatar.getDefaultInstance();
    private PageRange badge = PageRange.getDefaultInstance();
    private TaggedMessage inventory = TaggedMessage.getDefaultInstance();
    private NestedValueMessage guild = NestedValueMessage.getDefaultInstance();
    private Mail mail = Mail.getDefaultInstance();
    private FriendList friend = FriendList.getDefaultInstance();
    private TileRange shop = TileRange.getDefaultInstance();
    private TimeStamp task = TimeStamp.getDefaultInstance();
    private Achievement achievement = Achievement.getDefaultInstance();
    private PlayerInfoList rank = PlayerInfoList.getDefaultInstance();
    private RecordMessage bag = RecordMessage.getDefaultInstance();
    private PairMessage equipment = PairMessage.getDefaultInstance();
    private SkillSet skill = SkillSet.getDefaultInstance();
    private Pet pet = Pet.getDefaultInstance();
    private Mount mount = Mount.getDefaultInstance();
    private Title title = Title.getDefaultInstance();
    private Fashion fashion = Fashion.getDefaultInstance();
    private PageCount activity = PageCount.getDefaultInstance();
    private PageResult dungeon = PageResult.getDefaultInstance();
    private Index arena = Index.getDefaultInstance();
    private Buff buff = Buff.getDefaultInstance();
    private Social social = Social.getDefaultInstance();
    private Mission mission = Mission.getDefaultInstance();
    private SeasonRecord seasonRecord = SeasonRecord.getDefaultInstance();
    private WorldBoss worldBoss = WorldBoss.getDefaultInstance();
    private CrossServer crossServer = CrossServer.getDefaultInstance();
    private RewardLog rewardLog = RewardLog.getDefaultInstance();
    private ResultCode gemShop = ResultCode.getDefaultInstance();
    private Trade trade = Trade.getDefaultInstance();
    private Chat chat = Chat.getDefaultInstance();
    private Vip vip = Vip.getDefaultInstance();
    private Festival festival = Festival.getDefaultInstance();
    private Lottery lottery = Lottery.getDefaultInstance();
    private Tower tower = Tower.getDefaultInstance();
    private Pvp pvp = Pvp.getDefaultInstance();
    private PageInfo siege = PageInfo.getDefaultInstance();
    private SceneData expedition = SceneData.getDefaultInstance();
    private Raid raid = Raid.getDefaultInstance();
    private Collection collection = Collection.getDefaultInstance();
    private Recharge recharge = Recharge.getDefaultInstance();
    private GiftPack giftPack = GiftPack.getDefaultInstance();
    private Count questLine = Count.getDefaultInstance();
    private Fishing fishing = Fishing.getDefaultInstance();
    private Pagination craft = Pagination.getDefaultInstance();
    private GroupListReply relic = GroupListReply.getDefaultInstance();
    private Quota quota = Quota.getDefaultInstance();
    private ListReply rune = ListReply.getDefaultInstance();
    private Rebate rebate = Rebate.getDefaultInstance();
    private CheckIn checkIn = CheckIn.getDefaultInstance();
    private AccountDetail coupon = AccountDetail.getDefaultInstance();
    private SessionInfo signIn = SessionInfo.getDefaultInstance();
    private Gacha gacha = Gacha.getDefaultInstance();
    private Ticket ticket = Ticket.getDefaultInstance();
    private PageRequest announce = PageRequest.getDefaultInstance();
    private Envelope honor = Envelope.getDefaultInstance();
    private Pray pray = Pray.getDefaultInstance();
    private Cultivate cultivate = Cultivate.getDefaultInstance();
    private ServerTime zodiac = ServerTime.getDefaultInstance();
    private ItemList reputation = ItemList.getDefaultInstance();
    private LoginRequest clientFlag = LoginRequest.getDefaultInstance();
    private ClientConfig clientConfig = ClientConfig.getDefaultInstance();

    private PlayerDataBuilder() {
    }

    static PlayerDataBuilder create() {
        return new PlayerDataBuilder();
    }

    @Override
    public PlayerDataBuilder clear() {
        // The base class is cleared first. Then every field goes back to the value its declaration
        // gives, so a cleared builder matches a newly created one.
        super.clear();
        // Zeroing the three words marks all 66 fields as absent.
        bitField0 = 0;
        bitField1 = 0;
        bitField2 = 0;
        state = ProtocolType.INVALID_PROTOCOL;
        timestamp = 0;
        header = Header2.getDefaultInstance();
        config = Config.getDefaultInstance();
        account = CounterMessage.getDefaultInstance();
        avatar = Avatar.getDefaultInstance();
        badge = PageRange.getDefaultInstance();
        inventory = TaggedMessage.getDefaultInstance();
        guild = NestedValueMessage.getDefaultInstance();
        mail = Mail.getDefaultInstance();
        friend = FriendList.getDefaultInstance();
        shop = TileRange.getDefaultInstance();
        task = TimeStamp.getDefaultInstance();
        achievement = Achievement.getDefaultInstance();
        rank = PlayerInfoList.getDefaultInstance();
        bag = RecordMessage.getDefaultInstance();
        equipment = PairMessage.getDefaultInstance();
        skill = SkillSet.getDefaultInstance();
        pet = Pet.getDefaultInstance();
        mount = Mount.getDefaultInstance();
        title = Title.getDefaultInstance();
        fashion = Fashion.getDefaultInstance();
        activity = PageCount.getDefaultInstance();
        dungeon = PageResult.getDefaultInstance();
        arena = Index.getDefaultInstance();
        buff = Buff.getDefaultInstance();
        social = Social.getDefaultInstance();
        mission = Mission.getDefaultInstance();
        seasonRecord = SeasonRecord.getDefaultInstance();
        worldBoss = WorldBoss.getDefaultInstance();
        crossServer = CrossServer.getDefaultInstance();
        rewardLog = RewardLog.getDefaultInstance();
        gemShop = ResultCode.getDefaultInstance();
        trade = Trade.getDefaultInstance();
        chat = Chat.getDefaultInstance();
        vip = Vip.getDefaultInstance();
        festival = Festival.getDefaultInstance();
        lottery = Lottery.getDefaultInstance();
        tower = Tower.getDefaultInstance();
        pvp = Pvp.getDefaultInstance();
        siege = PageInfo.getDefaultInstance();
        expedition = SceneData.getDefaultInstance();
        raid = Raid.getDefaultInstance();
        collection = Collection.getDefaultInstance();
        recharge = Recharge.getDefaultInstance();
        giftPack = GiftPack.getDefaultInstance();
        questLine = Count.getDefaultInstance();
        fishing = Fishing.getDefaultInstance();
        craft = Pagination.getDefaultInstance();
        relic = GroupListReply.getDefaultInstance();
        quota = Quota.getDefaultInstance();
        rune = ListReply.getDefaultInstance();
        rebate = Rebate.getDefaultInstance();
        checkIn = CheckIn.getDefaultInstance();
        coupon = AccountDetail.getDefaultInstance();
        signIn = SessionInfo.getDefaultInstance();
        gacha = Gacha.getDefaultInstance();
        ticket = Ticket.getDefaultInstance();
        announce = PageRequest.getDefaultInstance();
        honor = Envelope.getDefaultInstance();
        pray = Pray.getDefaultInstance();
        cultivate = Cultivate.getDefaultInstance();
        zodiac = ServerTime.getDefaultInstance();
        reputation = ItemList.getDefaultInstance();
        clientFlag = LoginRequest.getDefaultInstance();
        clientConfig = ClientConfig.getDefaultInstance();
        return this;
    }

    @Override
    public PlayerDataBuilder clone() {
        // The fresh builder has no bits set, so mergeFrom takes each present sub-message from the
        // built message by reference instead of merging it.
        return create().mergeFrom(buildPartial());
    }

    @Override
    public PlayerData getDefaultInstanceForType() {
        return PlayerData.getDefaultInstance();
    }

    @Override
    public PlayerData build() {
        // buildPartial does the copying; build only adds the initialization check on the result.
        PlayerData result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public PlayerData buildPartial() {
        // PlayerData receives the builder itself, and then every field is assigned on the result
        // one by one.
        PlayerData result = new PlayerData(this);
        result.state = state;
        result.timestamp = timestamp;
        // Sub-messages are handed over by reference; the builder keeps pointing at the same
        // objects.
        result.header = header;
        result.config = config;
        result.account = account;
        result.avatar = avatar;
        result.badge = badge;
        result.inventory = inventory;
        result.guild = guild;
        result.mail = mail;
        result.friend = friend;
        result.shop = shop;
        result.task = task;
        result.achievement = achievement;
        result.rank = rank;
        result.bag = bag;
        result.equipment = equipment;
        result.skill = skill;
        result.pet = pet;
        result.mount = mount;
        result.title = title;
        result.fashion = fashion;
        result.activity = activity;
        result.dungeon = dungeon;
        result.arena = arena;
        result.buff = buff;
        result.social = social;
        result.mission = mission;
        result.seasonRecord = seasonRecord;
        result.worldBoss = worldBoss;
        result.crossServer = crossServer;
        result.rewardLog = rewardLog;
        result.gemShop = gemShop;
        result.trade = trade;
        result.chat = chat;
        result.vip = vip;
        result.festival = festival;
        result.lottery = lottery;
        result.tower = tower;
        result.pvp = pvp;
        result.siege = siege;
        result.expedition = expedition;
        result.raid = raid;
        result.collection = collection;
        result.recharge = recharge;
        result.giftPack = giftPack;
        result.questLine = questLine;
        result.fishing = fishing;
        result.craft = craft;
        result.relic = relic;
        result.quota = quota;
        result.rune = rune;
        result.rebate = rebate;
        result.checkIn = checkIn;
        result.coupon = coupon;
        result.signIn = signIn;
        result.gacha = gacha;
        result.ticket = ticket;
        result.announce = announce;
        result.honor = honor;
        result.pray = pray;
        result.cultivate = cultivate;
        result.zodiac = zodiac;
        result.reputation = reputation;
        result.clientFlag = clientFlag;
        result.clientConfig = clientConfig;
        // The three bit words are copied as well, because they alone say which of the copied
        // values count as present.
        result.bitField0 = bitField0;
        result.bitField1 = bitField1;
        result.bitField2 = bitField2;
        return result;
    }

    @Override
    public boolean isInitialized() {
        // Each call builds a throwaway message, with about seventy assignments, just to ask it.
        return buildPartial().isInitialized();
    }

    @Override
    public PlayerDataBuilder mergeFrom(PlayerData other) {
        // The two scalars, state and timestamp, are overwritten whenever the other message marks
        // them present.
        if ((other.bitField0 & 1) == 1) {
            state = other.state;
        }
        if ((other.bitField0 & 2) == 2) {
            timestamp = other.timestamp;
        }
        if ((other.bitField0 & 4) == 4) {
            // Bit 1 << 2. If this builder already has a header, a Header2 builder combines the two
            // and the other's present fields win; otherwise the other's header is taken as it is.
            // The sub-message branches below follow this rule.
            header = (bitField0 & 4) == 4
                    ? Header2.newBuilder(header).mergeFrom(other.header).buildPartial()
                    : other.header;
        }
        if ((other.bitField0 & 8) == 8) {
            // Bit 1 << 3 marks config.
            config = (bitField0 & 8) == 8
                    ? Config.newBuilder(config).mergeFrom(other.config).buildPartial()
                    : other.config;
        }
        if ((other.bitField0 & 16) == 16) {
            // Bit 1 << 4 marks account, a CounterMessage.
            account = (bitField0 & 16) == 16
                    ? CounterMessage.newBuilder(account).mergeFrom(other.account).buildPartial()
                    : other.account;
        }
        if ((other.bitField0 & 32) == 32) {
            // Bit 1 << 5 marks avatar.
            avatar = (bitField0 & 32) == 32
                    ? Avatar.newBuilder(avatar).mergeFrom(other.avatar).buildPartial()
                    : other.avatar;
        }
        if ((other.bitField0 & 64) == 64) {
            // Bit 1 << 6. PageRangeBuilder.mergeFrom replaces start and end only where the other
            // badge has them.
            badge = (bitField0 & 64) == 64
                    ? PageRange.newBuilder(badge).mergeFrom(other.badge).buildPartial()
                    : other.badge;
        }
        if ((other.bitField0 & 128) == 128) {
            // Bit 1 << 7 marks inventory, a TaggedMessage.
            inventory = (bitField0 & 128) == 128
                    ? TaggedMessage.newBuilder(inventory).mergeFrom(other.inventory).buildPartial()
                    : other.inventory;
        }
        if ((other.bitField0 & 256) == 256) {
            // Bit 1 << 8 marks guild, a NestedValueMessage.
            guild = (bitField0 & 256) == 256
                    ? NestedValueMessage.newBuilder(guild).mergeFrom(other.guild).buildPartial()
                    : other.guild;
        }
        if ((other.bitField0 & 512) == 512) {
            // Bit 1 << 9. When both sides hold a Mail, MailBuilder.mergeFrom keeps this builder's
            // seq unless the other's seq is present.
            mail = (bitField0 & 512) == 512
                    ? Mail.newBuilder(mail).mergeFrom(other.mail).buildPartial()
                    : other.mail;
        }
        if ((other.bitField0 & 2048) == 2048) {
            // Bit 1 << 11 marks friend; 1 << 10 belongs to buff, which is handled further down.
            friend = (bitField0 & 2048) == 2048
                    ? FriendList.newBuilder(friend).mergeFrom(other.friend).buildPartial()
                    : other.friend;
        }
        if ((other.bitField0 & 8192) == 8192) {
            // Bit 1 << 13 marks shop, a TileRange.
            shop = (bitField0 & 8192) == 8192
                    ? TileRange.newBuilder(shop).mergeFrom(other.shop).buildPartial()
                    : other.shop;
        }
        if ((other.bitField0 & 16384) == 16384) {
            // Bit 1 << 14 marks task, a TimeStamp.
            task = (bitField0 & 16384) == 16384
                    ? TimeStamp.newBuilder(task).mergeFrom(other.task).buildPartial()
                    : other.task;
        }
        if ((other.bitField0 & 32768) == 32768) {
            // Bit 1 << 15 marks achievement.
            achievement = (bitField0 & 32768) == 32768
                    ? Achievement.newBuilder(achievement)
                            .mergeFrom(other.achievement).buildPartial()
                    : other.achievement;
        }
        if ((other.bitField0 & 65536) == 65536) {
            // Bit 1 << 16 marks rank, a PlayerInfoList.
            rank = (bitField0 & 65536) == 65536
                    ? PlayerInfoList.newBuilder(rank).mergeFrom(other.rank).buildPartial()
                    : other.rank;
        }
        if ((other.bitField0 & 131072) == 131072) {
            // Bit 1 << 17 marks bag, a RecordMessage.
            bag = (bitField0 & 131072) == 131072
                    ? RecordMessage.newBuilder(bag).mergeFrom(other.bag).buildPartial()
                    : other.bag;
        }
        if ((other.bitField0 & 262144) == 262144) {
            // Bit 1 << 18 marks equipment, a PairMessage.
            equipment = (bitField0 & 262144) == 262144
                    ? PairMessage.newBuilder(equipment).mergeFrom(other.equipment).buildPartial()
                    : other.equipment;
        }
        if ((other.bitField0 & 524288) == 524288) {
            // Bit 1 << 19 marks skill.
            skill = (bitField0 & 524288) == 524288
                    ? SkillSet.newBuilder(skill).mergeFrom(other.skill).buildPartial()
                    : other.skill;
        }
        if ((other.bitField0 & 1048576) == 1048576) {
            // Bit 1 << 20. PetBuilder.mergeFrom in turn merges the Pets' nested LoginResponse when
            // both have one.
            pet = (bitField0 & 1048576) == 1048576
                    ? Pet.newBuilder(pet).mergeFrom(other.pet).buildPartial()
                    : other.pet;
        }
        if ((other.bitField0 & 2097152) == 2097152) {
            // Bit 1 << 21. MountBuilder.mergeFrom merges the two Mounts' PositionInfo endpoints in
            // the same way, one level down.
            mount = (bitField0 & 2097152) == 2097152
                    ? Mount.newBuilder(mount).mergeFrom(other.mount).buildPartial()
                    : other.mount;
        }
        if ((other.bitField0 & 4194304) == 4194304) {
            // Bit 1 << 22 marks title.
            title = (bitField0 & 4194304) == 4194304
                    ? Title.newBuilder(title).mergeFrom(other.title).buildPartial()
                    : other.title;
        }
        if ((other.bitField0 & 8388608) == 8388608) {
            // Bit 1 << 23 marks fashion.
            fashion = (bitField0 & 8388608) == 8388608
                    ? Fashion.newBuilder(fashion).mergeFrom(other.fashion).buildPartial()
                    : other.fashion;
        }
        if ((other.bitField0 & 16777216) == 16777216) {
            // Bit 1 << 24 marks activity, a PageCount.
            activity = (bitField0 & 16777216) == 16777216
                    ? PageCount.newBuilder(activity).mergeFrom(other.activity).buildPartial()
                    : other.activity;
        }
        if ((other.bitField0 & 33554432) == 33554432) {
            // Bit 1 << 25 marks dungeon, a PageResult.
            dungeon = (bitField0 & 33554432) == 33554432
                    ? PageResult.newBuilder(dungeon).mergeFrom(other.dungeon).buildPartial()
                    : other.dungeon;
        }
        if ((other.bitField0 & 67108864) == 67108864) {
            // Bit 1 << 26 marks arena, an Index.
            arena = (bitField0 & 67108864) == 67108864
                    ? Index.newBuilder(arena).mergeFrom(other.arena).buildPartial()
                    : other.arena;
        }
        // buff (1 << 10) and social (1 << 12) come here, after arena, rather than in bit order.
        // The order does not matter, because each branch reads only its own bit, and all of them
        // read this builder's bits from before the merge.
        if ((other.bitField0 & 1024) == 1024) {
            buff = (bitField0 & 1024) == 1024
                    ? Buff.newBuilder(buff).mergeFrom(other.buff).buildPartial()
                    : other.buff;
        }
        if ((other.bitField0 & 4096) == 4096) {
            social = (bitField0 & 4096) == 4096
                    ? Social.newBuilder(social).mergeFrom(other.social).buildPartial()
                    : other.social;
        }
        if ((other.bitField0 & 134217728) == 134217728) {
            // Bit 1 << 27. Mission has no fields, so merging two of them only yields a new empty
            // Mission; the presence bit is what carries over.
            mission = (bitField0 & 134217728) == 134217728
                    ? Mission.newBuilder(mission).mergeFrom(other.mission).buildPartial()
                    : other.mission;
        }
        if ((other.bitField0 & 268435456) == 268435456) {
            // Bit 1 << 28 marks seasonRecord.
            seasonRecord = (bitField0 & 268435456) == 268435456
                    ? SeasonRecord.newBuilder(seasonRecord)
                            .mergeFrom(other.seasonRecord).buildPartial()
                    : other.seasonRecord;
        }
        if ((other.bitField0 & 536870912) == 536870912) {
            // Bit 1 << 29 marks worldBoss.
            worldBoss = (bitField0 & 536870912) == 536870912
                    ? WorldBoss.newBuilder(worldBoss).mergeFrom(other.worldBoss).buildPartial()
                    : other.worldBoss;
        }
        if ((other.bitField0 & 1073741824) == 1073741824) {
            // Bit 1 << 30, the highest positive bit, marks crossServer; this type's builder is
            // reached through newBuilderFrom.
            crossServer = (bitField0 & 1073741824) == 1073741824
                    ? CrossServer.newBuilderFrom(crossServer)
                            .mergeFrom(other.crossServer).buildPartial()
                    : other.crossServer;
        }
        // Bit 31 is the sign bit, so testing word < 0 checks it. Example: 0x80000000 is
        // -2147483648 as an int, and any word with that bit set is negative. It marks rewardLog.
        if (other.bitField0 < 0) {
            rewardLog = bitField0 < 0
                    ? RewardLog.newBuilderFrom(rewardLog).mergeFrom(other.rewardLog).buildPartial()
                    : other.rewardLog;
        }
        if ((other.bitField1 & 1) == 1) {
            // bitField1 starts again from bit 1, here for gemShop, a ResultCode.
            gemShop = (bitField1 & 1) == 1
                    ? ResultCode.newBuilder(gemShop).mergeFrom(other.gemShop).buildPartial()
                    : other.gemShop;
        }
        if ((other.bitField1 & 2) == 2) {
            // Bit 1 << 1 of bitField1 marks trade.
            trade = (bitField1 & 2) == 2
                    ? Trade.newBuilder(trade).mergeFrom(other.trade).buildPartial()
                    : other.trade;
        }
        if ((other.bitField1 & 4) == 4) {
            // Bit 1 << 2 of bitField1 marks chat.
            chat = (bitField1 & 4) == 4
                    ? Chat.newBuilderFrom(chat).mergeFrom(other.chat).buildPartial()
                    : other.chat;
        }
        if ((other.bitField1 & 8) == 8) {
            // Bit 1 << 3 of bitField1 marks vip.
            vip = (bitField1 & 8) == 8
                    ? Vip.newBuilderFrom(vip).mergeFrom(other.vip).buildPartial()
                    : other.vip;
        }
        if ((other.bitField1 & 16) == 16) {
            // Bit 1 << 4 of bitField1 marks festival.
            festival = (bitField1 & 16) == 16
                    ? Festival.newBuilder(festival).mergeFrom(other.festival).buildPartial()
                    : other.festival;
        }
        if ((other.bitField1 & 32) == 32) {
            // Bit 1 << 5 of bitField1 marks lottery.
            lottery = (bitField1 & 32) == 32
                    ? Lottery.newBuilder(lottery).mergeFrom(other.lottery).buildPartial()
                    : other.lottery;
        }
        if ((other.bitField1 & 64) == 64) {
            // Bit 1 << 6 of bitField1 marks tower.
            tower = (bitField1 & 64) == 64
                    ? Tower.newBuilder(tower).mergeFrom(other.tower).buildPartial()
                    : other.tower;
        }
        if ((other.bitField1 & 128) == 128) {
            // Bit 1 << 7 of bitField1 marks pvp.
            pvp = (bitField1 & 128) == 128
                    ? Pvp.newBuilder(pvp).mergeFrom(other.pvp).buildPartial()
                    : other.pvp;
        }
        if ((other.bitField1 & 256) == 256) {
            // Bit 1 << 8 of bitField1. PageInfoBuilder.mergeFrom replaces page, size and total
            // only where the other siege has them.
            siege = (bitField1 & 256) == 256
                    ? PageInfo.newBuilder(siege).mergeFrom(other.siege).buildPartial()
                    : other.siege;
        }
        if ((other.bitField1 & 512) == 512) {
            // Bit 1 << 9 of bitField1 marks expedition, a SceneData.
            expedition = (bitField1 & 512) == 512
                    ? SceneData.newBuilder(expedition).mergeFrom(other.expedition).buildPartial()
                    : other.expedition;
        }
        if ((other.bitField1 & 1024) == 1024) {
            // Bit 1 << 10 of bitField1 marks raid.
            raid = (bitField1 & 1024) == 1024
                    ? Raid.newBuilder(raid).mergeFrom(other.raid).buildPartial()
                    : other.raid;
        }
        if ((other.bitField1 & 2048) == 2048) {
            // Bit 1 << 11 of bitField1 marks collection.
            collection = (bitField1 & 2048) == 2048
                    ? Collection.newBuilder(collection).mergeFrom(other.collection).buildPartial()
                    : other.collection;
        }
        if ((other.bitField1 & 4096) == 4096) {
            // Bit 1 << 12 of bitField1 marks recharge.
            recharge = (bitField1 & 4096) == 4096
                    ? Recharge.newBuilderFrom(recharge).mergeFrom(other.recharge).buildPartial()
                    : other.recharge;
        }
        if ((other.bitField1 & 8192) == 8192) {
            // Bit 1 << 13 of bitField1 marks giftPack.
            giftPack = (bitField1 & 8192) == 8192
                    ? GiftPack.newBuilderFrom(giftPack).mergeFrom(other.giftPack).buildPartial()
                    : other.giftPack;
        }
        if ((other.bitField1 & 16384) == 16384) {
            // Bit 1 << 14 of bitField1 marks questLine, a Count.
            questLine = (bitField1 & 16384) == 16384
                    ? Count.newBuilderFrom(questLine).mergeFrom(other.questLine).buildPartial()
                    : other.questLine;
        }
        if ((other.bitField1 & 32768) == 32768) {
            // Bit 1 << 15 of bitField1 marks fishing.
            fishing = (bitField1 & 32768) == 32768
                    ? Fishing.newBuilder(fishing).mergeFrom(other.fishing).buildPartial()
                    : other.fishing;
        }
        if ((other.bitField1 & 65536) == 65536) {
            // Bit 1 << 16 of bitField1 marks craft, a Pagination.
            craft = (bitField1 & 65536) == 65536
                    ? Pagination.newBuilderFrom(craft).mergeFrom(other.craft).buildPartial()
                    : other.craft;
        }
        if ((other.bitField1 & 131072) == 131072) {
            // Bit 1 << 17 of bitField1 marks relic, a GroupListReply.
            relic = (bitField1 & 131072) == 131072
                    ? GroupListReply.newBuilderFrom(relic).mergeFrom(other.relic).buildPartial()
                    : other.relic;
        }
        if ((other.bitField1 & 262144) == 262144) {
            // Bit 1 << 18 of bitField1 marks quota.
            quota = (bitField1 & 262144) == 262144
                    ? Quota.newBuilder(quota).mergeFrom(other.quota).buildPartial()
                    : other.quota;
        }
        if ((other.bitField1 & 524288) == 524288) {
            // Bit 1 << 19 of bitField1 marks rune, a ListReply.
            rune = (bitField1 & 524288) == 524288
                    ? ListReply.newBuilderFrom(rune).mergeFrom(other.rune).buildPartial()
                    : other.rune;
        }
        if ((other.bitField1 & 1048576) == 1048576) {
            // Bit 1 << 20 of bitField1 marks rebate.
            rebate = (bitField1 & 1048576) == 1048576
                    ? Rebate.newBuilder(rebate).mergeFrom(other.rebate).buildPartial()
                    : other.rebate;
        }
        if ((other.bitField1 & 2097152) == 2097152) {
            // Bit 1 << 21 of bitField1 marks checkIn.
            checkIn = (bitField1 & 2097152) == 2097152
                    ? CheckIn.newBuilder(checkIn).mergeFrom(other.checkIn).buildPartial()
                    : other.checkIn;
        }
        if ((other.bitField1 & 4194304) == 4194304) {
            // Bit 1 << 22 of bitField1 marks coupon, an AccountDetail.
            coupon = (bitField1 & 4194304) == 4194304
                    ? AccountDetail.newBuilder(coupon).mergeFrom(other.coupon).buildPartial()
                    : other.coupon;
        }
        if ((other.bitField1 & 8388608) == 8388608) {
            // Bit 1 << 23 of bitField1 marks signIn, a SessionInfo.
            signIn = (bitField1 & 8388608) == 8388608
                    ? SessionInfo.newBuilder(signIn).mergeFrom(other.signIn).buildPartial()
                    : other.signIn;
        }
        if ((other.bitField1 & 16777216) == 16777216) {
            // Bit 1 << 24 of bitField1 marks gacha.
            gacha = (bitField1 & 16777216) == 16777216
                    ? Gacha.newBuilder(gacha).mergeFrom(other.gacha).buildPartial()
                    : other.gacha;
        }
        if ((other.bitField1 & 33554432) == 33554432) {
            // Bit 1 << 25 of bitField1 marks ticket.
            ticket = (bitField1 & 33554432) == 33554432
                    ? Ticket.newBuilder(ticket).mergeFrom(other.ticket).buildPartial()
                    : other.ticket;
        }
        if ((other.bitField1 & 67108864) == 67108864) {
            // Bit 1 << 26 of bitField1 marks announce, a PageRequest.
            announce = (bitField1 & 67108864) == 67108864
                    ? PageRequest.newBuilder(announce).mergeFrom(other.announce).buildPartial()
                    : other.announce;
        }
        if ((other.bitField1 & 134217728) == 134217728) {
            // Bit 1 << 27 of bitField1 marks honor, an Envelope.
            honor = (bitField1 & 134217728) == 134217728
                    ? Envelope.newBuilder(honor).mergeFrom(other.honor).buildPartial()
                    : other.honor;
        }
        if ((other.bitField1 & 268435456) == 268435456) {
            // Bit 1 << 28 of bitField1 marks pray.
            pray = (bitField1 & 268435456) == 268435456
                    ? Pray.newBuilder(pray).mergeFrom(other.pray).buildPartial()
                    : other.pray;
        }
        if ((other.bitField1 & 536870912) == 536870912) {
            // Bit 1 << 29 of bitField1 marks cultivate.
            cultivate = (bitField1 & 536870912) == 536870912
                    ? Cultivate.newBuilder(cultivate).mergeFrom(other.cultivate).buildPartial()
                    : other.cultivate;
        }
        if ((other.bitField1 & 1073741824) == 1073741824) {
            // Bit 1 << 30 of bitField1 marks zodiac, a ServerTime.
            zodiac = (bitField1 & 1073741824) == 1073741824
                    ? ServerTime.newBuilder(zodiac).mergeFrom(other.zodiac).buildPartial()
                    : other.zodiac;
        }
        // The sign bit of bitField1 marks reputation and is tested the same way as rewardLog's.
        if (other.bitField1 < 0) {
            reputation = bitField1 < 0
                    ? ItemList.newBuilder(reputation).mergeFrom(other.reputation).buildPartial()
                    : other.reputation;
        }
        // bitField2 holds only two bits; bit 1 marks clientFlag, a LoginRequest.
        if ((other.bitField2 & 1) == 1) {
            clientFlag = (bitField2 & 1) == 1
                    ? LoginRequest.newBuilder(clientFlag).mergeFrom(other.clientFlag).buildPartial()
                    : other.clientFlag;
        }
        if ((other.bitField2 & 2) == 2) {
            // Bit 2 of bitField2 marks clientConfig, the last of the 66 fields.
            clientConfig = (bitField2 & 2) == 2
                    ? ClientConfig.newBuilder(clientConfig)
                            .mergeFrom(other.clientConfig).buildPartial()
                    : other.clientConfig;
        }
        // The ORs come last so that every branch above saw this builder's original bits. Example:
        // bitField0 = 6 merged with 9 gives 15, so header (4) and config (8) become present
        // together.
        bitField0 |= other.bitField0;
        bitField1 |= other.bitField1;
        bitField2 |= other.bitField2;
        return this;
    }

    @Override
    public PlayerDataBuilder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        PlayerData parsed = null;
        try {
            // The whole message is parsed before any of it is merged, so a clean parse merges once
            // at the end.
            parsed = (PlayerData) PlayerData.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Whatever was read before the failure is still merged.
            parsed = (PlayerData) e.getUnfinishedMessage();
            throw e;
        } finally {
            // parsed is null only when the exception carried no partial message; otherwise the
            // partial fields are merged before the exception continues.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    /**
     * Sets state, the request type (field 1).
     */
    public PlayerDataBuilder setType(ProtocolType value) {
        // Bit 1 of bitField0. Calling this again replaces state; it does not merge.
        bitField0 |= 1;
        state = value;
        return this;
    }

    public PlayerDataBuilder setTimestamp(long value) {
        // Bit 1 << 1; a timestamp set to 0 still counts as present.
        bitField0 |= 2;
        timestamp = value;
        return this;
    }

    public PlayerDataBuilder setHeader(Header2Builder builderForValue) {
        // build throws for an uninitialized header. Since the assignment and the bit follow the
        // call, a throw leaves both unchanged.
        header = builderForValue.build();
        bitField0 |= 4;
        return this;
    }

    public PlayerDataBuilder setAccount(AccountBuilder builderForValue) {
        // Bit 1 << 4. The built value replaces any account already held, while mergeFrom would
        // combine the two.
        account = builderForValue.build();
        bitField0 |= 16;
        return this;
    }

    public PlayerDataBuilder setAvatar(AvatarBuilder builderForValue) {
        // Bit 1 << 5; any avatar held before is replaced, not merged.
        avatar = builderForValue.build();
        bitField0 |= 32;
        return this;
    }

    public PlayerDataBuilder setBuff(BuffBuilder builderForValue) {
        // Bit 1 << 10, the buff bit, which mergeFrom checks after arena.
        buff = builderForValue.build();
        bitField0 |= 1024;
        return this;
    }

    public PlayerDataBuilder setShop(ShopBuilder builderForValue) {
        // Bit 1 << 13; the shop value comes from ShopBuilder.build.
        shop = builderForValue.build();
        bitField0 |= 8192;
        return this;
    }

    public PlayerDataBuilder setSocial(SocialBuilder builderForValue) {
        // Bit 1 << 12, the social bit, which mergeFrom also checks after arena.
        social = builderForValue.build();
        bitField0 |= 4096;
        return this;
    }

    public PlayerDataBuilder setTitle(TitleBuilder builderForValue) {
        // Bit 1 << 22; this replaces the title rather than merging it.
        title = builderForValue.build();
        bitField0 |= 4194304;
        return this;
    }

    public PlayerDataBuilder setActivity(ActivityBuilder builderForValue) {
        // Bit 1 << 24; this replaces the activity rather than merging it.
        activity = builderForValue.build();
        bitField0 |= 16777216;
        return this;
    }

    /**
     * Sets bag, the record of a world message (field 18).
     */
    public PlayerDataBuilder setRecord(BagBuilder builderForValue) {
        // Bit 1 << 17. If build throws, bag and its bit stay as they were.
        bag = builderForValue.build();
        bitField0 |= 131072;
        return this;
    }

    /**
     * Sets inventory, the one-to-one message (field 9).
     */
    public PlayerDataBuilder setOneToOneMsgReq(InventoryBuilder builderForValue) {
        // Bit 1 << 7. If build throws, inventory and its bit stay as they were.
        inventory = builderForValue.build();
        bitField0 |= 128;
        return this;
    }

    /**
     * Sets skill (field 20).
     */
    public PlayerDataBuilder setSkillSet(SkillSetBuilder builderForValue) {
        // Bit 1 << 19. If build throws, skill and its bit stay as they were.
        skill = builderForValue.build();
        bitField0 |= 524288;
        return this;
    }

    public PlayerDataBuilder setConfig(ConfigBuilder builderForValue) {
        // Bit 1 << 3; the built config replaces the one held.
        config = builderForValue.build();
        bitField0 |= 8;
        return this;
    }

    public PlayerDataBuilder setMail(MailBuilder builderForValue) {
        // Bit 1 << 9. MailBuilder.build checks isInitialized, which is true for Mail, so this call
        // returns the built Mail.
        mail = builderForValue.build();
        bitField0 |= 512;
        return this;
    }

    public PlayerDataBuilder setFriend(FriendListBuilder builderForValue) {
        // Bit 1 << 11; the built friend list replaces the one held.
        friend = builderForValue.build();
        bitField0 |= 2048;
        return this;
    }

    public PlayerDataBuilder setTask(TaskListBuilder builderForValue) {
        // Bit 1 << 14; task is filled from a TaskListBuilder.
        task = builderForValue.build();
        bitField0 |= 16384;
        return this;
    }

    public PlayerDataBuilder setRank(PlayerInfoListBuilder builderForValue) {
        // Bit 1 << 16; the built rank list replaces the one held.
        rank = builderForValue.build();
        bitField0 |= 65536;
        return this;
    }

    public PlayerDataBuilder setEquipment(EquipmentBuilder builderForValue) {
        // Bit 1 << 18; the built equipment replaces the one held.
        equipment = builderForValue.build();
        bitField0 |= 262144;
        return this;
    }

    public PlayerDataBuilder setMount(MountBuilder builderForValue) {
        // Bit 1 << 21. MountBuilder.build throws if the Mount is not initialized, leaving mount
        // and its bit unchanged.
        mount = builderForValue.build();
        bitField0 |= 2097152;
        return this;
    }

    public PlayerDataBuilder setFashion(FashionBuilder builderForValue) {
        // Bit 1 << 23; the built fashion replaces the one held.
        fashion = builderForValue.build();
        bitField0 |= 8388608;
        return this;
    }

    public PlayerDataBuilder setArena(ArenaBuilder builderForValue) {
        // Bit 1 << 26; the built arena replaces the one held.
        arena = builderForValue.build();
        bitField0 |= 67108864;
        return this;
    }
}
