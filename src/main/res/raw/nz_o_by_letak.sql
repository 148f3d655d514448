-- List items made from the leaflet item LETAK; PODM (" AND ...", names the item o) may narrow them.
SELECT o._id, o.PK, o.PK_INNER, o.PARENT, o.PARENT_INNER, o.ID_R,
       o.VLOZIL, o.DATUM, o.TYP, o.KOD_ID, o.NAZOV, o.LETAK,
       o.EAN, o.CENA_DPH, o.POCET, o.NAK_DAVKA, o.MINIMUM, o.MODIF,
       o.IMG, o.ZDROJ, o.FILTER, o.PORADIE, o.REGAL, o.KAT_S,
       o.URGENT, o.FAV, o.NAKUPIT, o.DELETED, o.PORADIE_PP, o.LETAK_NAZOV,
       o.LETAK_DAT_OD, o.LETAK_DAT_DO, o.LETAK_SHOP_IMG, o.LETAK_SHOP, o.VYBAVENE, o.VYBAVIL,
       o.MIX, o.ZMENIL, o.ZMENENE, o.P_JEDNOTKA, o.SHARE_URL, o.ZNACKA,
       r.IMG AS CAT_IMG,
       (CASE WHEN o.LETAK IS NOT NULL AND date(o.LETAK_DAT_DO) >= date('now', 'localtime') THEN 1 ELSE 0 END) AS IS_DISCOUNT_NZO_VALID
FROM NZ_O o
LEFT JOIN REGAL r ON r.PK = o.REGAL
WHERE o.LETAK = '$LETAK$'
  AND o.DELETED = 0 $PODM$
ORDER BY o.PORADIE DESC
