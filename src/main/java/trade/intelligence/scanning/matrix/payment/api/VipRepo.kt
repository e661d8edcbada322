package trade.intelligence.scanning.matrix.payment.api

import android.util.Log
import app.core.prefs.PlatformInfo
import sdk.core.api.SdkFacade
import sdk.core.common.device.PackageVersionCache
import platform.sdk.core.network.NetworkUtil
import StringTable.altitude.lib.common.device.DeviceInfoProvider
import sdk.core.module.main.common.StringDecoder
import StringTable.altitude.lib.common.service.InfoProvider
import StringTable.core.lib.shared.app.login.LoginManager as AccountSdk
import StringTable.altitude.lib.common.service.settings.SettingsKeys
import app.sdk.core.base.pay.payment.StatsStore
import StringTable.sdk.core.base.net.http.ListHolder
import StringTable.altitude.lib.common.service.net.ParamUtils2
import StringTable.altitude.lib.common.service.net.RequestHelper
import app.sdk.core.base.pay.payment.LogSwitch as DebugFlag
import sdk.core.module.main.service.model.DeviceInfoCollector
import sdk.core.module.main.service.model.SessionInfo
import sdk.core.module.main.service.model.SlotTimestamp

import java.util.ArrayList
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONObject

object VipRepo {

    private val TAG = StringDecoder.decode("")
    private val PATH_MEMBER_RIGHT = StringDecoder.decode("")

    internal var goodsGroupCache: List<VipGoodsGroup> = ArrayList()
    private val fallbackValue = StringDecoder.decode("")

    // ═══════════════════════════════════════════════════════════════
    // Public API methods
    // ═══════════════════════════════════════════════════════════════

    fun hasRightAndInterests(): SlotTimestamp? {
        if (!AccountSdk.INSTANCE.isLoggedIn()) {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            return null
        }

        val appId = InfoProvider.getPrimaryInfo()
        val ts = System.currentTimeMillis()
        val userId = AccountSdk.INSTANCE.getUserId() ?: ""

        if (DebugFlag.isEnabled()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + userId)
        }

        val paramsMap = mapOf(
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to ts.toString()
        )
        val sorted = paramsMap.toSortedMap()
        val sign = signParams(sorted)

        return RequestHelper.request(
            "${getBaseUrl()}${StringDecoder.decode("")}$userId",
            {
                JSONObject().apply {
                    put(StringDecoder.decode(""), ts)
                    put(StringDecoder.decode(""), sign)
                    put(StringDecoder.decode(""), appId)
                }
            },
            { data -> parseMemberRight(data) }
        )
    }

    fun checkCyclePayDate(): TryCyclePayDate? {
        if (DebugFlag.isEnabled()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
        }

        if (!NetworkUtil.hasActiveNetwork(SdkFacade.context)) {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            return null
        }

        val ctx = SdkFacade.context
        val packageName = ctx.packageName
        val channelForAPI = PlatformInfo.getChannel(ctx) ?: ""

        val paramsMap = mutableMapOf(
            StringDecoder.decode("") to channelForAPI,
            StringDecoder.decode("") to DeviceInfoProvider.getInstance().getChannelId(ctx),
            StringDecoder.decode("") to (PlatformInfo.getPlatformName(ctx) ?: ""),
            StringDecoder.decode("") to PackageVersionCache.getVersionCode(ctx, packageName).toString(),
            StringDecoder.decode("") to DeviceInfoProvider.getInstance().getDeviceId(ctx),
            StringDecoder.decode("") to android.os.Build.MODEL,
            StringDecoder.decode("") to (DeviceInfoCollector.getLocale() ?: ""),
            StringDecoder.decode("") to packageName,
            StringDecoder.decode("") to TimeZone.getDefault().rawOffset.toString(),
            StringDecoder.decode("") to ""
        )
        paramsMap.toSortedMap()
        val sign = signParams(paramsMap)

        val json = JSONObject()
        for ((k, v) in paramsMap) {
            json.put(k, v)
        }

        val queryString = StringDecoder.decode("")
        if (DebugFlag.isEnabled()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + queryString + " ")
        }

        val brand = DeviceInfoProvider.getInstance().getBrand(ctx)
        val userId = AccountSdk.INSTANCE.getUserId() ?: ""

        return RequestHelper.request(
            getBaseUrl() + queryString,
            {
                json.apply {
                    put(StringDecoder.decode(""), sign)
                    put(StringDecoder.decode(""), brand)
                    put(StringDecoder.decode(""), userId)
                }
            },
            { data -> parseCyclePayDate(data) }
        )
    }

    fun buy(payCodeType: String, goodsId: String, isTrying: Boolean, desc: String): String? {
        if (DebugFlag.isEnabled()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + isTrying + StringDecoder.decode("") + desc)
        }

        val appId = InfoProvider.getPrimaryInfo()
        val userId = AccountSdk.INSTANCE.getUserId() ?: ""
        val ts = System.currentTimeMillis()

        val paramsMap = mutableMapOf(
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to userId,
            StringDecoder.decode("") to goodsId,
            StringDecoder.decode("") to payCodeType,
            StringDecoder.decode("") to ts.toString()
        )
        if (isTrying) {
            if (desc.isNotEmpty()) {
                paramsMap[StringDecoder.decode("")] = desc
            } else {
                paramsMap[StringDecoder.decode("")] = payCodeType
            }
        }

        paramsMap.toSortedMap()

        val extInfo = JSONObject()
        extInfo.put(StringDecoder.decode(""), PlatformInfo.getChannel(SdkFacade.context) ?: "")
        extInfo.put(StringDecoder.decode(""), PlatformInfo.getPlatformName(SdkFacade.context) ?: "")
        extInfo.put(StringDecoder.decode(""), InfoProvider.getInfoCode())
        extInfo.put(StringDecoder.decode(""), InfoProvider.getTertiaryInfo())
        extInfo.put(StringDecoder.decode(""), android.os.Build.MODEL)
        extInfo.put(StringDecoder.decode(""), InfoProvider.getFallbackInfo())

        val sign = signParams(paramsMap)

        val path = if (goodsId == fallbackValue && isTrying && desc.isEmpty()) {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            StringDecoder.decode("")
        } else {
            if (isTrying) StringDecoder.decode("") else StringDecoder.decode("")
        }

        if (DebugFlag.isEnabled()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + path + " ")
        }

        return RequestHelper.request(
            getBaseUrl() + path,
            {
                JSONObject().apply {
                    put(StringDecoder.decode(""), appId)
                    put(StringDecoder.decode(""), sign)
                    put(StringDecoder.decode(""), userId)
                    put(StringDecoder.decode(""), goodsId)
                    put(StringDecoder.decode(""), payCodeType)
                    put(StringDecoder.decode(""), extInfo)
                    // the optional trial entry is only present when it was added above
                    val extraKey = StringDecoder.decode("")
                    paramsMap[extraKey]?.let { put(extraKey, it) }
                }
            },
            { data -> parseVipLevelAndInterests(data) }
        )
    }

    fun loadGoodList(): List<VipGoodsGroup> {
        if (goodsGroupCache.isNotEmpty()) {
            if (DebugFlag.isEnabled()) {
                Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            return goodsGroupCache
        }
        if (DebugFlag.isEnabled()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode(""))
        }
        return RequestHelper.request(
            getBaseUrl() + StringDecoder.decode(""),
            {
                JSONObject().apply {
                    put(StringDecoder.decode(""), getCurrentUserId())
                }
            },
            { data -> parseGoodsGroups(data).also { goodsGroupCache = it } }
        )
    }

    fun loadOrderList(page: Int, size: Int): ListHolder<VipOrder>? {
        val ts = System.currentTimeMillis()
        val appId = InfoProvider.getPrimaryInfo()
        val userId = AccountSdk.INSTANCE.getUserId() ?: ""

        val paramsMap = mapOf(
            StringDecoder.decode("") to ts.toString(),
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to userId,
            StringDecoder.decode("") to page.toString(),
            StringDecoder.decode("") to size.toString()
        )
        val sorted = paramsMap.toSortedMap()
        val sign = signParams(sorted)

        return RequestHelper.request(
            getBaseUrl() + StringDecoder.decode(""),
            {
                JSONObject().apply {
                    put(StringDecoder.decode(""), ts)
                    put(StringDecoder.decode(""), sign)
                    put(StringDecoder.decode(""), appId)
                    put(StringDecoder.decode(""), userId)
                    put(StringDecoder.decode(""), page)
                    put(StringDecoder.decode(""), size)
                }
            },
            { data -> parseOrderHolder(data) }
        )
    }

    fun refund(
        order: VipOrder,
        channelType: String,
        currencyCode: String,
        refundNo: String,
        refundAmount: Int,
        refundReason: String
    ): SessionInfo? {
        val ts = System.currentTimeMillis()
        val appId = InfoProvider.getPrimaryInfo()
        val userId = AccountSdk.INSTANCE.getUserId() ?: ""

        val paramsMap = mapOf(
            StringDecoder.decode("") to ts.toString(),
            StringDecoder.decode("") to appId,
            StringDecoder.decode("") to userId
        )
        val sorted = paramsMap.toSortedMap()
        val sign = signParams(sorted)

        return RequestHelper.request(
            "${getBaseUrl()}${StringDecoder.decode("")}$userId",
            {
                JSONObject().apply {
                    put(StringDecoder.decode(""), ts)
                    put(StringDecoder.decode(""), sign)
                    put(StringDecoder.decode(""), appId)
                    put(StringDecoder.decode(""), order)
                    put(StringDecoder.decode(""), channelType)
                    put(StringDecoder.decode(""), currencyCode)
                    put(StringDecoder.decode(""), refundNo)
                    put(StringDecoder.decode(""), refundAmount)
                    put(StringDecoder.decode(""), refundReason)
                }
            },
            { data -> parseAccountInfo(data) }
        )
    }

    fun getCurrentUserId(): String {
        return InfoProvider.getOctonaryInfo()
    }

    // ═══════════════════════════════════════════════════════════════
    // Private helper methods
    // ═══════════════════════════════════════════════════════════════

    private fun signParams(params: Map<String, String>): String? {
        var sign: String? = null
        try {
            sign = ParamUtils2.sign(params, InfoProvider.getSignKey())
        } catch (e: Exception) {
            // ignore
        }
        return sign
    }

    private fun getBaseUrl(): String? {
        val apiBase = SettingsKeys.getFallbackSetting()
        if (DebugFlag.isEnabled()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + apiBase)
        }
        return apiBase
    }

    private fun parseOrder(item: JSONObject): VipOrder {
        val orderNo = item.optString(StringDecoder.decode(""))
        val orderId = item.optString(StringDecoder.decode(""))
        val payStatus = item.optInt(StringDecoder.decode(""))
        val orderTime = item.optLong(StringDecoder.decode(""))
        val payTime = item.optLong(StringDecoder.decode(""))
        val validDate = item.optLong(StringDecoder.decode(""))
        val payCodeType = item.optString(StringDecoder.decode(""))
        val payCodeTypeName = item.optString(StringDecoder.decode(""))
        val validDateStr = item.optString(StringDecoder.decode(""))
        return VipOrder(
            orderNo, orderId, payStatus,
            orderTime, payTime, validDate, payCodeType, payCodeTypeName, validDateStr
        )
    }

    private fun parseOrderList(jsonArray: JSONArray?): List<VipOrder> {
        if (jsonArray == null) {
            return emptyList()
        }
        val list = ArrayList<VipOrder>()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.optJSONObject(i)
            if (item != null) {
                list.add(parseOrder(item))
            }
        }
        return list
    }

    internal fun parseOrderHolder(data: Any?): ListHolder<VipOrder>? {
        if (data !is JSONObject) return null
        val nonce = data.optLong(StringDecoder.decode(""))
        val containsHoldings = data.optBoolean(StringDecoder.decode(""))
        val sign = data.optString(StringDecoder.decode(""))

        val paramsMap = mapOf(
            StringDecoder.decode("") to nonce.toString(),
            StringDecoder.decode("") to containsHoldings.toString()
        )
        val sorted = paramsMap.toSortedMap()
        val verifyKey = InfoProvider.getSeptenaryInfo()

        if (!ParamUtils2.verify(sorted, verifyKey, sign)) return null

        val holder = ListHolder<VipOrder>()
        holder.setEnabled(containsHoldings)
        holder.setItems(parseOrderList(data.optJSONArray(StringDecoder.decode(""))))
        return holder
    }

    internal fun parseAccountInfo(data: Any?): SessionInfo? {
        if (data !is JSONObject) return null

        val accountUid = data.optString(StringDecoder.decode(""))
        val supportTryVip = data.optBoolean(StringDecoder.decode(""))
        val familyIndexCount = data.optLong(StringDecoder.decode(""))
        val noWatermarkTime = data.optString(StringDecoder.decode(""))

        return SessionInfo(accountUid, supportTryVip, familyIndexCount, noWatermarkTime)
    }

    internal fun parseMemberRight(data: Any?): SlotTimestamp? {
        if (data !is JSONObject) return null

        val nonce = data.optLong(StringDecoder.decode(""))
        val sign = data.optString(StringDecoder.decode(""))
        val countSlot = data.optInt(StringDecoder.decode(""))
        val timestamp = data.optLong(StringDecoder.decode(""))

        val paramsMap = mapOf(
            StringDecoder.decode("") to nonce.toString(),
            StringDecoder.decode("") to countSlot.toString(),
            StringDecoder.decode("") to timestamp.toString()
        )
        val sorted = paramsMap.toSortedMap()
        val verifyKey = InfoProvider.getSeptenaryInfo()

        if (!ParamUtils2.verify(sorted, verifyKey, sign)) return null

        StatsStore.INSTANCE.saveLaunchTime(timestamp)
        StatsStore.INSTANCE.saveCount(countSlot)

        return SlotTimestamp(countSlot, timestamp)
    }

    internal fun parseVipLevelAndInterests(data: Any?): String? {
        if (data !is JSONObject) return null

        val nonce = data.optLong(StringDecoder.decode(""))
        val sign = data.optString(StringDecoder.decode(""))
        val vipLevel = data.optString(StringDecoder.decode(""))

        val paramsMap = mapOf(
            StringDecoder.decode("") to nonce.toString(),
            StringDecoder.decode("") to vipLevel
        )
        val sorted = paramsMap.toSortedMap()
        val verifyKey = InfoProvider.getSeptenaryInfo()

        return if (ParamUtils2.verify(sorted, verifyKey, sign)) vipLevel else null
    }

    internal fun parseCyclePayDate(data: Any?): TryCyclePayDate? {
        if (data !is JSONObject) return null

        val isTryVip = data.optLong(StringDecoder.decode(""))
        val subJid = data.optLong(StringDecoder.decode(""))
        val expectPushVisitor = data.optLong(StringDecoder.decode(""))
        val pageSize = data.optInt(StringDecoder.decode(""))
        val channelStrategy = data.optLong(StringDecoder.decode(""))
        val clientCompanyCode = data.optString(StringDecoder.decode(""))

        if (DebugFlag.isEnabled()) {
            Log.e(StringDecoder.decode(""), StringDecoder.decode("") + isTryVip)
        }

        return TryCyclePayDate(
            isTryVip, subJid, expectPushVisitor, pageSize,
            channelStrategy, clientCompanyCode
        )
    }

    private fun parseGoodsGroup(item: JSONObject): VipGoodsGroup {
        val equityName = item.optString(StringDecoder.decode(""))
        val uidCode = item.optString(StringDecoder.decode(""))
        val goodsIds = parseGoodsList(item.optJSONArray(StringDecoder.decode("")))
        return VipGoodsGroup(equityName, uidCode, goodsIds)
    }

    internal fun parseGoodsGroups(data: Any?): List<VipGoodsGroup> {
        val list = ArrayList<VipGoodsGroup>()
        if (DebugFlag.isEnabled()) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode("") + data)
        }

        if (data is JSONArray) {
            val jsonArray = data as JSONArray
            for (i in 0 until jsonArray.length()) {
                val item = jsonArray.optJSONObject(i)
                if (item != null) {
                    val typeName = jsonArray.optJSONObject(i).optString(StringDecoder.decode(""))
                    if (getCurrentUserId() == typeName) {
                        list.add(parseGoodsGroup(item))
                    }
                }
            }
        }

        if (DebugFlag.isEnabled()) {
            for (group in list) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode("") + group.equityName)
            }
        }

        return list
    }

    private fun parseGoodsList(jsonArray: JSONArray?): List<VipGoods> {
        if (jsonArray == null) {
            return emptyList()
        }
        val list = ArrayList<VipGoods>()
        for (i in 0 until jsonArray.length()) {
            val item = jsonArray.optJSONObject(i)
            if (item != null) {
                list.add(parseGoods(item))
            }
        }
        return list
    }

    private fun parseGoods(item: JSONObject): VipGoods {
        val labels = parseStringList(item.optJSONArray(StringDecoder.decode("")))
        val tips = parseStringList(item.optJSONArray(StringDecoder.decode("")))
        val payTypeDetail = parseGoodsExtra(item.optJSONObject(StringDecoder.decode("")))

        val goodsId = item.optString(StringDecoder.decode(""))
        val goodsName = item.optString(StringDecoder.decode(""))
        val goodsIcon = item.optString(StringDecoder.decode(""))
        val price = item.optString(StringDecoder.decode(""))
        val desc = item.optString(StringDecoder.decode(""))
        val vipSize = item.optString(StringDecoder.decode(""))
        val tryPrice = item.optInt(StringDecoder.decode(""))
        val startPrice = item.optInt(StringDecoder.decode(""))
        val payCodeFrom = item.optString(StringDecoder.decode(""))
        val goodsStartTime = item.optString(StringDecoder.decode(""))
        val clientTime = item.optString(StringDecoder.decode(""))

        return VipGoods(
            goodsId, goodsName, goodsIcon, price, desc, vipSize,
            tryPrice, startPrice, labels, tips, payTypeDetail,
            payCodeFrom, goodsStartTime, clientTime
        )
    }

    private fun parseStringList(jsonArray: JSONArray?): List<String> {
        val list = ArrayList<String>()
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                jsonArray.optString(i)?.let { value ->
                    list.add(value)
                }
            }
        }
        return list
    }

    private fun parseGoodsExtra(item: JSONObject): GoodsExtra {
        val originId = item.optString(StringDecoder.decode(""))
        val originName = item.optString(StringDecoder.decode(""))
        val open = item.optString(StringDecoder.decode(""))
        val channel = item.optString(StringDecoder.decode(""))
        val vipSize = item.optString(StringDecoder.decode(""))
        val goodsGroups = item.optString(StringDecoder.decode(""))
        val batchId = item.optString(StringDecoder.decode(""))
        val timeUtils = item.optString(StringDecoder.decode(""))
        val company = item.optString(StringDecoder.decode(""))
        val giftUrl = item.optString(StringDecoder.decode(""), StringDecoder.decode(""))
        val descUrl = item.optString(StringDecoder.decode(""), StringDecoder.decode(""))
        val giftName = item.optString(StringDecoder.decode(""))
        val groupId = item.optString(StringDecoder.decode(""))
        val groupName = item.optString(StringDecoder.decode(""))
        val swidth = item.optString(StringDecoder.decode(""))
        val sheight = item.optString(StringDecoder.decode(""))
        val remark = item.optString(StringDecoder.decode(""))
        return GoodsExtra(
            originId, originName, open, channel, timeUtils, vipSize, goodsGroups, batchId,
            company, giftUrl, descUrl, giftName, groupId, groupName, swidth, sheight, remark
        )
    }
}
