-- Products already on a shopping list to buy, so that search results can show them.
SELECT o._id, o.PK, o.PK_INNER, o.PARENT, o.PARENT_INNER, o.ID_R,
       o.VLOZIL, o.DATUM, o.TYP, o.KOD_ID, o.NAZOV, o.LETAK,
       o.EAN, o.CENA_DPH, o.POCET, o.NAK_DAVKA, o.MINIMUM, o.MODIF,
       o.IMG, o.ZDROJ, o.FILTER, o.PORADIE, o.REGAL, o.KAT_S,
       o.URGENT, o.FAV, o.NAKUPIT, o.DELETED, o.PORADIE_PP, o.LETAK_NAZOV,
       o.LETAK_DAT_OD, o.LETAK_DAT_DO, o.LETAK_SHOP_IMG, o.LETAK_SHOP, o.VYBAVENE, o.VYBAVIL,
       o.MIX, o.ZMENIL, o.ZMENENE, o.P_JEDNOTKA, o.SHARE_URL, o.ZNACKA,
       r.IMG AS CAT_IMG
FROM NZ_O o
JOIN NZ_L l ON l.PK_INNER = o.PARENT_INNER AND l.DELETED = 0
LEFT JOIN REGAL r ON r.PK = o.REGAL
WHERE o.DELETED = 0 AND o.NAKUPIT = 1
  AND o.KOD_ID IS NOT NULL
ORDER BY o.PORADIE
