package trade.intelligence.scanning.matrix.base.scan

/**
 * What a scan recognises. The counting types ([isAi]) are counted on the device; [scanType] is
 * the kind handed to the counting engine.
 */
enum class ResultType(val scanType: Int = 0) {
    TYPE_COMMON,
    TYPE_QR_CODE,
    TYPE_MULTIPLE_BODY,
    TYPE_CAR,
    TYPE_LOGO,
    TYPE_FRUIT,
    TYPE_VEGETABLES,
    TYPE_RED_WINE,
    TYPE_FOOD,
    TYPE_ANIMAL,
    TYPE_PLANT,
    TYPE_COMMON_SIGN,
    TYPE_WORD_COMMON,
    TYPE_WORD_NET_PHOTO,
    TYPE_WORD_WRITE_PHOTO,
    TYPE_GANGGUAN(1),
    TYPE_TUOYUANGUAN(2),
    TYPE_FANGGUAN(3),
    TYPE_LUNKOU(4),
    TYPE_PANKOUHENGGAN(5),
    TYEP_GANGJIN(6),
    TYPE_BULIAOJUAN(7),
    TYEP_YUANMU(8),
    TYEP_FANGMU(9),
    TYPE_HANTIAO(10),
    TYEP_YAOWAN_KELI(11),
    TYPE_ZHUZAI(12),
    TYPE_NIUKOU(13),
    TYPE_ZIFU_HANZI(14),
    TYPE_XIANGYAN_ZHENGBAO(15),
    TYPE_ZHUQIAN(16);

    fun isAi(): Boolean = scanType > 0
}
