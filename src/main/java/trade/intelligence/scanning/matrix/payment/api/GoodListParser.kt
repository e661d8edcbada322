package trade.intelligence.scanning.matrix.payment.api

/**
 * Maps the goods list response and stores it in the repository cache.
 */
internal object GoodListParser : (Any) -> List<VipGoodsGroup> {

    override fun invoke(obj: Any): List<VipGoodsGroup> {
        VipRepo.goodsGroupCache = VipRepo.parseGoodsGroups(obj)
        return VipRepo.goodsGroupCache
    }
}
