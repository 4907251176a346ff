/*
 * Declares the platform's permission service contract. It covers permission checks, assignment of
 * roles, users, business roles and user groups, data rules, admin scope, cache clearing, user and
 * partner maintenance, and scheme-based encrypt, decrypt and signature calls. Most methods are
 * Java default methods that return a fixed answer (false, 0, null, an empty collection or a fixed
 * PermResult) without reading their arguments, so an implementation must override each one it is
 * meant to serve; the abstract methods must always be implemented. Several defaults fill in
 * missing arguments and forward to a fuller overload, so overriding the fullest form also changes
 * what the shorter forms return. The interface holds no shared state, and callers must null-check
 * results of methods whose defaults return null.
 */
package kd.bos.permission.api;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.permission.enums.AssignModEnum;
import kd.bos.permission.model.AdminInfo;
import kd.bos.permission.model.AdminParam;
import kd.bos.permission.model.AdminType;
import kd.bos.permission.model.AssignDataRulesInfo;
import kd.bos.permission.model.AssignMenuInfo;
import kd.bos.permission.model.Bizpartner;
import kd.bos.permission.model.BizpartnerUser;
import kd.bos.permission.model.CheckDimObjParam;
import kd.bos.permission.model.DataRuleInfo;
import kd.bos.permission.model.DataRulesInfo;
import kd.bos.permission.model.OverAllDataRuleInfo;
import kd.bos.permission.model.PermResult;
import kd.bos.permission.model.RoleAssignInfo;
import kd.bos.permission.model.User;
import kd.bos.permission.model.UserDirectAssginMenuInfo;
import kd.bos.permission.model.perm.LogDrInfo;
import kd.bos.permission.model.perm.req.AdminGroupReq;
import kd.bos.permission.model.perm.req.PermLogReq;
import kd.bos.permission.model.perm.req.RoleAssignUserDimReq;
import kd.bos.permission.model.perm.req.UserAssignDimRoleReq;
import kd.bos.permission.model.perm.req.UserAssignUserGroupReq;
import kd.bos.permission.model.perm.req.UserGroupAssignUserReq;

/**
 * Extends ICorePermissionService, so an implementation must satisfy that interface's methods as
 * well; the constants declared below are interface fields and so are implicitly public, static and
 * final.
 */
public interface PermissionService extends ICorePermissionService {

    /**
     * 取消模式<br>
     */
    @Deprecated
    String ASSIGNMODE_CANCEL = "0";

    /**
     * 增量模式<br>
     */
    @Deprecated
    String ASSIGNMODE_INCREMENT = "1";

    /**
     * 替换模式<br>
     */
    @Deprecated
    String ASSIGNMODE_REPLACE = "2";

    /**
     * 数据规则脚本为恒成立
     */
    String DATARULE_SCRIPT_EVERTRUE = "1=1";

    /**
     * 数据规则脚本为恒不成立
     */
    String DATARULE_SCRIPT_EVERFALSE = "1!=1";

    // -------------------------------- 权限校验接口

    // 校验用户在所有组织下，对指定功能是否有权限
    @Deprecated
    default boolean hasSpecificPerm(long userId, String entityId, String permItemId) {
        // The default denies: without an override this deprecated check answers false for every
        // user and permission item, so a caller relying on it sees no permission at all.
        return false;
    }

    // 校验用户在所有组织下，对指定单据或简单表单是否“可见”
    @Deprecated
    default boolean hasNewPermission(long userId, String entityNum) {
        // Fixed false like the other deprecated visibility checks; the abstract
        // hasNewPermission(userId, appId, formId) further down is the form an implementation is
        // always required to answer.
        return false;
    }

    /**
     * Deprecated two-argument form whose default is also false, while hasViewPermission(userId,
     * appId, formId) is abstract and therefore always answered by the implementation.
     */
    @Deprecated
    default boolean hasViewPermission(long userId, String entityNum) {
        return false;
    }

    /**
     * <h2>是否有绑定菜单（界面URL）的操作按钮权限</h2><br>
     * @param formId：（目前支持：列表、表单、报表列表）
     * @return true：拥有该界面上所有操作按钮的权限；false：并不是拥有所有操作按钮的权限<br>
     */
    boolean hasBindingFunctionPerm(String formId);

    /**
     * <h2>是否绑定（界面URL）到菜单的某个操作按钮权限(PermItem)</h2><br>
     * @param formNum：（目前支持：列表、表单、报表列表）
     * @param permItemID
     * @return
     */
    default boolean hasBindingFunctionPerm(String formNum, String permItemID) {
        // Unlike the single-argument hasBindingFunctionPerm(formId), which is abstract, this
        // per-item overload falls back to false when an implementation does not override it.
        return false;
    }

    // -------------------------------- 其它基础方法

    /**
     * <h2>复制用户权限信息</h2>
     * @param sourceUserId： 源用户
     * @param targetUserId： 目标用户
     */
    @Deprecated
    void copyUserPermission(long sourceUserId, long targetUserId, boolean copyUserPerm, boolean copyRole,
            boolean copyBizRole);

    /**
     * Same deprecated copy as the five-flag overload, plus a StringBuilder owned by the caller
     * into which license-assignment errors can be written and read back after the call.
     */
    @Deprecated
    void copyUserPermission(long sourceUserId, long targetUserId, boolean copyUserPerm, boolean copyRole,
            boolean copyBizRole, StringBuilder licAssignMsg);

    /**
     * <h2>复制用户权限信息</h2>
     * @param sourceUserId： 源用户
     * @param targetUserId： 目标用户
     * @param copyUserPerm： 是否复制用户权限
     * @param copyRole： 是否复制角色
     * @param copyBizRole： 是否复制业务角色
     * @param copyDisFunPerm： 是否复制禁用的功能权限
     * @param licAssignMsg： 许可分配错误信息
     */
    default void copyUserPermission(long sourceUserId, long targetUserId, boolean copyUserPerm, boolean copyRole,
            boolean copyBizRole, boolean copyDisFunPerm, StringBuilder licAssignMsg) {
    }

    /**
     * Batch form taking a list of target users; its default body is empty, so without an override
     * nothing is copied and licAssignMsg is left exactly as passed in.
     */
    default void copyUserPermission(long sourceUserId, List<Long> targetUserIds, boolean copyUserPerm, boolean copyRole,
            boolean copyBizRole, boolean copyDisFunPerm, StringBuilder licAssignMsg) {
    }

    /**
     * <h2>取得用户的授权单元信息</h2><br>
     *
     * @param userId
     *            ：用户ID<br>
     * @return List<Long>：用户的单位ID列表<br>
     *
     */
    @Deprecated
    List<Long> getUserOrgs(long userId);

    /**
     * 获取指定用户有权限的所有业务单元
     * @param userId
     * @return
     */
    default HasPermOrgResult getUserHasPermOrgs(long userId){
        // Returns null by default rather than an empty result, so callers must null-check before
        // reading any organizations from it.
        return null;
    }

    /**
     * 获取指定用户有权限的该维度的所有维度对象
     * @param userId
     * @param dimType
     * @return
     */
    default HasPermDimObjResult getUserHasPermDimObjs(long userId, String dimType){
        // Same null default as getUserHasPermOrgs; dimType selects which kind of dimension object
        // the lookup concerns.
        return null;
    }

    /**
     * <h2>校验某个用户对指定组织，是否有指定功能权限</h2><br>
     * @param userId：用户ID
     * @param orgId：授权单元Id
     * @param entityNum：实体编码
     * @param permItemId：权限项
     */
    @Deprecated
    default int checkFunctionPermission(long userId, long orgId, String entityNum, String permItemId) {
        // Returns 0 by default; the checkFuncPermByDim and checkPermission overloads that have
        // defaults share this fixed 0, so a caller comparing result codes gets 0 whenever the
        // implementation leaves them alone.
        return 0;
    }

    @Deprecated
    default int checkFuncPermByDim(long userId, long dimensionObjId, String entityNum, String permItemId,
            String dimensionType) {
        // Dimension-typed variant of checkFunctionPermission, taking a dimension object Id and its
        // type in place of an org Id; its default is also 0.
        return 0;
    }


    /**
     * <h2>取得实体的某个操作的操作控制范围规则</h2><br>
     *
     * @param entityNum
     *            ：实体编码<br>
     * @param operationKey
     *            ：操作key<br>
     * @return DataRule 对象<br>
     *
     */
    @Deprecated
    default DataRule getOperationRule(String entityNum, String operationKey) {
        // Null default; the three-argument overload that adds appId is abstract, so that one is
        // answered by every implementation.
        return null;
    }

    @Deprecated
    DataRule getOperationRule(String formId, String operationKey, String appId);

    /**
     * <h2>根据角色查询已授权的单据</h2><br>
     * 
     * @param roleIds
     *            ：角色IDs<br>
     * @return 所查询到的单据信息<br>
     */
    Map<String, List<String>> getAppEntityByRoleSet(Set<String> roleIds);

    // -------------------------------- 可见性方案

    /**
     * <h2>取得用户某个实体在某单位下的可见字段规则</h2><br>
     * 
     * @param userId
     *            ：用户ID<br>
     * @param orgId
     *            ：单位ID<br>
     * @param entityNum
     *            ：实体编码<br>
     *
     */
    @Deprecated
    default FieldControlRule getFieldControlRule(long userId, long orgId, String entityNum) {
        // The deprecated field-visibility lookups here all return null; their replacements that
        // take an appId (getFieldControlRule, getAllFieldControlRule, getFieldRulesSum) are
        // abstract further down.
        return null;
    }

    @Deprecated
    default Map<Long, FieldControlRule> getAllFieldControlRule(long userId, String entityNum) {
        // Null map, not an empty one, so callers iterating per-org rules must guard against null.
        return null;
    }

    @Deprecated
    default FieldControlRule getFieldRulesSum(long pUserId, String pEntityNum) {
        // Null default for the deprecated summed rule, matching the two lookups above it.
        return null;
    }

    /**
     * 获取当前用户的产品应用IDs
     * 
     * @param userId
     * @return
     */
    List<String> getUserBizApps(Long userId);

    /**
     * <h2>获取用户可见的应用包括所有有分发授权的应用</h2>
     * @param userID 用户ID
     * @return 应用列表
     */
    default List<String> getUserVisibleApps(Long userID) {
        // Null default; callers iterating the result must guard against null, unlike
        // getUserBizApps, which is abstract and always implemented.
        return null;
    }

    /**
     * 用户应用适应性校验
     * 
     * @param userId
     * @param formId
     * @return
     */
    Boolean checkUserBizApp(Long userId, String formId);

    /**
     * 判断是否是超级管理员
     * @param pUserId
     * @return
     */
    boolean isSuperUser(long pUserId);

    /**
     * <h2>判断用户是否为管理员账号</h2>
     * @param pUserId：用户ID
     *
     */
    boolean isAdminUser(long pUserId);

    /**
     * <h2>判断用户是否为管理员角色（包含该应用的产品）</h2>
     * @param pUserId：用户ID
     * @param pBizAppId：产品对应的应用ID
     *
     */
    boolean isAdminUser(long pUserId, String pBizAppId);

    /**
     * <h2>判断用户是否为某个管理员角色身份</h2>
     *
     * @param pUserId：用户ID
     * @param adminType：管理员角色类型
     *
     */
    boolean isAdminUser(long pUserId, AdminType adminType);

    /**
     * 查询管理员身份标识
     * @param pUserId：用户ID
     */
    AdminType getAdminType(long pUserId);

    /**
     * <h2>取得无权限菜单Ids</h2><br>
     * 根据指定用户+所属应用，查询用户无权限的菜单信息<br>
     * @param pUserId
     * @param pAppId
     * @return 无权限的菜单IDs
     *
     */
    List<String> getAllNoPermMenuIdsByAppId(Long pUserId, String pAppId);

    /**
     * <h2>批量取无权限菜单Ids</h2><br>
     * 同上
     * @param pUserId
     * @param appIdSet：应用Ids
     *
     */
    Map<String, Set<String>> getUserNoPermMenuByBatchApp(Long pUserId, Set<String> appIdSet);

    // -------------------------------- 单位-用户分配方法

    /**
     * <h2>角色分配单位下的用户</h2><br>
     * 
     * @param roleId
     *            ：角色ID<br>
     * @param assignInfo
     *            ：单位-对应的用户<br>
     * @param orgInfo
     *            ：单位+是否包含下级<br>
     * @param ifAdd
     *            ：true->增加；false->删除<br>
     *
     */
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo,
            boolean ifAdd) {
        // Default false signals that nothing was assigned; every roleAssignOrgUser overload in
        // this group defaults the same way without delegating to another overload.
        return false;
    }

    /**
     * Deprecated overload that takes two extra arguments, source and bizRoleId, which the default
     * ignores before returning false.
     */
    @Deprecated
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo,
            boolean ifAdd, String source, Long bizRoleId) {
        return false;
    }

    /**
     * <h2>角色分配部门或组织下的用户</h2><br>
     * @param roleId ：角色ID<br>
     * @param dimType ：维度类型<br>
     * @param assignInfo ：key：维度对象Id、值：（对应的）用户IDs<br>
     * @param dimObjInfo ：key：维度对象Id、是否包含下级<br>
     * @param ifAdd ：是否为增加（true：增加；false：删除）<br>
     */
    default boolean roleAssignOrgUser(String roleId, String dimType, Map<Long, List<Long>> assignInfo,
                                      Map<Long, Boolean> dimObjInfo, boolean ifAdd) {
        // Dimension-typed form: keys of assignInfo are dimension object Ids of type dimType rather
        // than org Ids; default false.
        return false;
    }

    /**
     * Both map parameter types erase to Map, so this overload could not coexist with the previous
     * one if dimType sat in the same position; placing dimType after the map gives the two methods
     * different erased signatures.
     */
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo,
            boolean ifAdd) {
        return false;
    }

    @Deprecated
    default boolean roleAssignOrgUser(String roleId, String dimType, Map<Long, List<Long>> assignInfo,
                                      Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId) {
        return false;
    }

    /**
     * Deprecated twin of the Object[] overload with source and bizRoleId appended; it keeps the
     * same dimType-after-map order so it stays distinct from the List<Long> form after erasure.
     */
    @Deprecated
    default boolean roleAssignOrgUser(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo,
            boolean ifAdd, String source, Long bizRoleId) {
        return false;
    }

    /**
     * <h2>角色分配用户下的单位（授权单元）</h2><br>
     * @param roleId：角色ID<br>
     * @param assignInfo：key：用户Id、值：（对应的）授权单元IDs<br>
     * @param orgInfo：key：授权单元Id、是否包含下级<br>
     * @param ifAdd：是否增加<br>
     */
    default boolean roleAssignUserOrg(String roleId, Map<Long, List<Long>> assignInfo, Map<Long, Boolean> orgInfo,
                                      boolean ifAdd) {
        // User-to-org direction of the role assignment: keys of assignInfo are user Ids instead of
        // org Ids; the default returns false without touching either map.
        return false;
    }

    /**
     * <h2>角色分配用户下的维度对象</h2><br>
     * @param roleId:角色ID<br>
     * @param dimType：维度类型<br>
     * @param assignInfo：key：用户Id、值：（对应的）维度对象IDs<br>
     * @param dimObjInfo：key：维度对象Id、是否包含下级<br>
     * @param ifAdd：是否增加<br>
     */
    default boolean roleAssignUserOrg(String roleId, String dimType, Map<Long, List<Long>> assignInfo,
                                      Map<Long, Boolean> dimObjInfo, boolean ifAdd) {
        return false;
    }

    /**
     * As with roleAssignOrgUser, the Object[] variant puts dimType after the map so its erased
     * signature differs from the List<Long> variant; default false.
     */
    default boolean roleAssignUserOrg(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo,
            boolean ifAdd) {
        return false;
    }

    @Deprecated
    default boolean roleAssignUserOrg(String roleId, String dimType, Map<Long, List<Long>> assignInfo,
                                      Map<Long, Boolean> dimObjInfo, boolean ifAdd, String source, Long bizRoleId) {
        return false;
    }

    /**
     * Deprecated Object[] variant carrying source and bizRoleId; default false.
     */
    @Deprecated
    default boolean roleAssignUserOrg(String roleId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo,
            boolean ifAdd, String source, Long bizRoleId) {
        return false;
    }

    /**
     * <h2>用户分配角色</h2><br>
     * @param userId ：用户ID<br>
     * @param assignInfo ：key：授权单元、角色集合<br>
     * @param orgInfo ：授权单元、是否包含下级<br>
     * @param ifAdd ：是否增加（true：增加；false：删除）<br>
     */
    default boolean userAssignRole(Long userId, Map<Long, List<String>> assignInfo, Map<Long, Boolean> orgInfo,
                                   boolean ifAdd) {
        // Keys of assignInfo are org Ids and values are role Id strings; the default returns false
        // and changes nothing.
        return false;
    }

    default boolean userAssignRole(Long userId, String dimType, Map<Long, List<String>> assignInfo, Map<Long, Boolean> dimObjInfo,
                                   boolean ifAdd) {
        return false;
    }

    /**
     * Map<Long, List<String>> and Map<Long, List<Object[]>> erase to the same type, so dimType's
     * position after the map is what keeps this overload legal next to the dimType-first one.
     */
    default boolean userAssignRole(Long userId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo,
            boolean ifAdd) {
        return false;
    }

    @Deprecated
    default boolean userAssignRole(Long userId, String dimType, Map<Long, List<String>> assignInfo, Map<Long, Boolean> dimObjInfo,
                                   boolean ifAdd, String source, Long bizRoleId) {
        return false;
    }

    @Deprecated
    default boolean userAssignRole(Long userId, Map<Long, List<Object[]>> assignInfo, String dimType, Map<Long, Boolean> dimObjInfo,
            boolean ifAdd, String source, Long bizRoleId) {
        return false;
    }

    /**
     * <h2>设置组织性管理员</h2>
     * @param paramList：组织性管理员和所在组织信息
     */
    void modifyUserAsOrgAdmin(List<AdminParam> paramList);

    /**
     * <h2>用户分配功能权限</h2><br>
     */
    @Deprecated
    default boolean userAssignPerm(Long userId, String dimType, Long dimObjId,
                                   Map<String, List<String>> entityPermItemMap) {
        // Deprecated; default false without reading the entity-to-permission-item map.
        return false;
    }

    /**
     * <h2>用户取消分配功能权限</h2><br>
     * 详见 {@link PermissionService#userAssignPerm(Long, String, Long, Map)}
     */
    @Deprecated
    default boolean userUnAssignPerm(Long userId, boolean ifAll, String dimType, Long dimObjId,
                                     Map<String, List<String>> entityPermItemMap) {
        // Takes an ifAll flag alongside the entity map; the default returns false without reading
        // either.
        return false;
    }

    /**
     * 获取业务应用标识对应的单据
     * 
     * @return 业务应用标识下对应的单据
     */
    String getUsableEntitiesInfo(Long lSchemeId);

    /**
     * Abstract, so every implementation must return the user Id set for strAppId; there is no
     * default value to fall back on.
     */
    Set<Long> getAppUser(String strAppId);

    /**
     * <h2>取得用户的角色ID们</h2><br>
     * 
     * @param userId
     *            ：用户Id<br>
     * @return 角色IDs<br>
     *
     */
    default Set<String> getRolesByUser(Long userId) {
        // A fresh empty HashSet on each call, so callers may iterate or even add to the result
        // without a null check; contrast with getRoles(userId), which returns null.
        return new HashSet<>();
    }

    /**
     * <h2>取得用户的角色ID们</h2><br>
     * 根据角色分配单位，返回不同单位分配下的角色<br>
     * @param userId ：用户Id<br>
     * @return Key：单位Id，Value：角色IDs<br>
     *
     */
    default Map<Long, Set<String>> getOrgRolesByUser(Long userId) {
        // Fresh empty HashMap keyed by org Id, so an unimplemented call and a user with no roles
        // look the same to the caller.
        return new HashMap<>();
    }

    /**
     * <h2>根据UserId和角色对应的单位Id，得到对应的角色ID们</h2>
     * @param userId：用户ID
     * @param orgId：单位ID
     * @return 角色Ids
     *
     */
    default Set<String> getRoles(Long userId, Long orgId) {
        // Same empty-set default as getRolesByUser; an org with no roles and an unimplemented call
        // cannot be told apart.
        return new HashSet<>();
    }

    /**
     * <h2>获取用户拥有的所有角色</h2>
     * @param userId：用户Id
     *
     */
    default RoleAssignInfo getRoles(Long userId) {
        // This one-argument getRoles differs from getRoles(userId, orgId) in both return type and
        // default: it yields null, not an empty set.
        return null;
    }

    /**
     * <h2>获取指定「角色Id」具体内容信息</h2>
     * @param roleId：角色ID
     *
     */
    default RoleInfo getRoleInfos(String roleId) {
        // Null default; callers must check before reading role details.
        return null;
    }

    /**
     * <h1>清理所有缓存</h1><br>
     *
     */
    boolean clearAllCache();

    /**
     * <h1>清理「老版本管理员的管理员标识」的开关</h1><br>
     *
     */
    boolean clearHasEnableOldAdmin();

    // ---------------------------------------用户管理服务---------------------------------------
    /**
     * <h2>新增用户</h2>
     * @param user
     * @param sbErrorInfo
     */
    boolean createUser(User user, StringBuilder sbErrorInfo);

    /**
     * <h2>删除用户信息</h2>
     * @param lstUserId
     * @param sbErrorInfo
     */
    @Deprecated
    boolean deleteUser(List<Long> lstUserId, StringBuilder sbErrorInfo);

    /**
     * <h2>删除用户权限信息</h2>
     * @param userIds
     * @param errorInfo
     */
    default boolean deleteUserPermission(List<Long> userIds, StringBuilder errorInfo) {
        // Default false with errorInfo left untouched, unlike the deprecated deleteUser, which is
        // abstract and so supplied by every implementation.
        return false;
    }

    /**
     * <h2>创建Bizpartner对象</h2>
     * @param bizpartner
     * @param sbErrorInfo
     */
    boolean createBizpartner(Bizpartner bizpartner, StringBuilder sbErrorInfo);

    /**
     * <h2>删除Bizpartner</h2>
     * @param lstBizpartnerID
     * @param sbErrorInfo
     */
    boolean deleteBizpartner(List<Long> lstBizpartnerID, StringBuilder sbErrorInfo);

    /**
     * <h2>创建BizpartnerUser对象</h2>
     * @param bizpartnerUser
     * @param sbErrorInfo
     */
    boolean createBizpartnerUser(BizpartnerUser bizpartnerUser, StringBuilder sbErrorInfo);

    /**
     * <h2>删除BizpartnerUser</h2>
     * @param lstBizpartnerUserID
     * @param sbErrorInfo
     */
    boolean deleteBizpartnerUser(List<Long> lstBizpartnerUserID, StringBuilder sbErrorInfo);

    /**
     * <h2>修改用户信息</h2>
     * @param user
     * @param sbErrorInfo
     */
    boolean modifyUser(User user, StringBuilder sbErrorInfo);

    /**
     * <h2>修改Bizpartner对象</h2>
     * @param bizpartner
     * @param sbErrorInfo
     */
    boolean modifyBizpartner(Bizpartner bizpartner, StringBuilder sbErrorInfo);

    /**
     * <h2>修改BizpartnerUser对象</h2>
     * @param bizpartnerUser
     * @param sbErrorInfo
     */
    boolean modifyBizpartnerUser(BizpartnerUser bizpartnerUser, StringBuilder sbErrorInfo);

    /**
     * <h2>查询用户信息</h2>
     * @param pUserId
     * @param sbErrorInfo
     */
    User queryUser(Long pUserId, StringBuilder sbErrorInfo);

    /**
     * <h2>查询伙伴信息</h2>
     * @param pBizpartnerId
     * @param sbErrorInfo
     */
    Bizpartner queryBizpartner(Long pBizpartnerId, StringBuilder sbErrorInfo);

    /**
     * <h2>查询用户伙伴信息</h2>
     * @param pBizpartnerUserId
     * @param sbErrorInfo
     */
    BizpartnerUser queryBizpartnerUser(Long pBizpartnerUserId, StringBuilder sbErrorInfo);

    boolean clearAllUserAppCache();

    /**
     * <h2>更新实体与应用的关系</h2>
     * @param pEntityAppIdMap：key：应用Id、值：包含的实体编码集合<br>
     * @param sbErrorInfo
     */
    boolean saveEntityAppRelation(Map<String, List<String>> pEntityAppIdMap, StringBuilder sbErrorInfo);

    /**
     * <h2>检查单据权限</h2><br>
     * @param userId：用户ID
     * @param dimType：维度类型
     * @param dimObjId：维度对象Id
     * @param appId：功能所属的业务应用Id
     * @param entityNum：实体编码
     * @param permItemId 权限项
     */
    int checkPermission(long userId, String dimType, long dimObjId, String appId, String entityNum, String permItemId);

    /**
     * Both this and the abstract six-argument checkPermission take six arguments; they are told
     * apart by the second argument, a String dimType there and a Long orgId here. Default 0.
     */
    default int checkPermission(Long userId,Long orgId,String orgViewType,String appId, String entityNum, String permItemId){
        return 0;
    }

    /**
     * 根据授权单元检查权限
     */
    default int checkPermission(Long userId, Map<Long,String> orgIdViewTypeMap, String appId, String entityNum, String permItemId){
        // Each org Id in the map is paired with its view type; the default returns 0 regardless of
        // the map's content or size.
        return 0;
    }

    /**
     * 根据维度对象检查权限
     * @return
     */
    default int checkPermission(Long userId, String dimType, List<Long> dimObjIds, String appId, String entityNum, String permItemId) {
        // List form checking several dimension objects in one call; default 0.
        return 0;
    }

    /**
     * 根据维度对象检查权限
     */
    default int checkPermission(Long userId, String dimType, Map<Long,String> orgIdViewTypeMap, String appId, String entityNum, String permItemId, boolean appointOrg){
        // Adds an appointOrg flag to the map form; default 0.
        return 0;
    }

    /**
     * @param userId
     * @param appId
     * @param entityNum
     * @param permItemId
     * @param checkDimObjParam
     * @return
     */
    default List<CheckDimObjParam> checkPermissionBatch(Long userId, String appId, String entityNum, String permItemId, List<CheckDimObjParam> checkDimObjParam) {
        // The batch default returns null, not the list passed in, so callers must not assume each
        // CheckDimObjParam comes back.
        return null;
    }

    /**
     * Abstract four-argument permission check; the default checkPermission(long, String, String,
     * String) just below forwards to it, so that method's answer is whatever this one returns.
     */
    boolean hasSpecificPerm(long userId, String appId, String formId, String funcNum);

    /**
     * <h2>校验某个用户是否有指定功能权限</h2><br>
     * appId为该功能所属的appId<br>
     */
    default boolean checkPermission(long userId, String appId, String entityNum, String permItemId) {
        // Forwards with arguments in the same order, entityNum becoming formId and permItemId
        // becoming funcNum; overriding only hasSpecificPerm therefore also changes this method's
        // answer.
        return hasSpecificPerm(userId, appId, entityNum, permItemId);
    };

    default boolean hasSpecificPerm(long userId,String orgViewType, String appId, String entityNum, String permItemId){
        // Org-view form with a fixed false default, unlike the abstract four-argument
        // hasSpecificPerm.
        return false;
    }

    default boolean checkPermission(long userId,String orgViewType,String appId, String entityNum, String permItemId){
        // Forwards to the five-argument hasSpecificPerm, whose default is false, so without an
        // override this returns false even though the four-argument checkPermission depends on an
        // abstract method.
        return hasSpecificPerm(userId, orgViewType, appId, entityNum, permItemId);
    }

    /**
     * <h2>校验某个用户，对指定单据或简单表单是否“可见”</h2><br>
     * @param userId
     * @param appId
     * @param formId
     * @return
     */
    boolean hasNewPermission(long userId, String appId, String formId);

    /**
     * 获取用户拥有指定实体编码指定功能的所有组织
     *
     * @param userId
     * @return
     */
    @Deprecated
    default List<Long> getAllPermissionOrgs(long userId, String entityNum, String permItemId) {
        // Deprecated org lookup returning null by default; callers must null-check.
        return null;
    }

    @Deprecated
    default HasPermOrgResult getAllPermOrgs(long userId, String entityNum, String permItemId){
        // Deprecated result-object form of the same lookup; null default.
        return null;
    };

    /**
     * @param userId
     * @param appId        所属业务应用
     * @param entityNum    实体编码
     * @param permItemId   功能
     * @return
     */
    @Deprecated
    default List<Long> getAllPermissionOrgs(long userId, String appId, String entityNum, String permItemId) {
        // Deprecated app-scoped variant; null default.
        return null;
    }

    /**
     * <h2>获取用户指定授权视图类型的有权限组织范围</h2><br>
     * @param userId 用户id
     * @param orgViewType 组织授权视图类型
     * @param appId 业务应用
     * @param entityNum 实体编码
     * @param permItemId 功能Id
     * @return
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String orgViewType, String appId, String entityNum, String permItemId){
        // Null default; the overloads below add needFilterOrgView or mustQuery flags, default the
        // same way and do not delegate to one another, so each must be overridden on its own.
        return null;
    }
    /**
     * @param userId 用户id
     * @param orgViewType 组织授权视图类型
     * @param needFilterOrgView 是否需要按组织视图过滤
     * @param appId 业务应用
     * @param entityNum 实体编码
     * @param permItemId 功能Id
     * @return
     */
    default HasPermOrgResult getAllPermOrgs(long userId, String orgViewType, boolean needFilterOrgView, String appId, String entityNum, String permItemId){
        // needFilterOrgView flag variant; null default.
        return null;
    }

    /**
     * 获取用户具有功能的所有授权单元信息
     * **/
    default HasPermOrgResult getAllPermOrgs(long userId,String orgViewType,String appId, String entityNum, String permItemId,boolean mustQuery){
        // mustQuery flag variant; null default.
        return null;
    }

    /**
     * 获取当前用户指定视图类型，拥有指定业务应用指定实体编码指定功能权限的业务组织
     * @param userId                主体用户标识
     * @param orgViewType           目标组织视图类型
     * @param appId                 业务应用标识
     * @param entityNum             实体编码标识
     * @param permItemId            功能标识
     * @return
     */
    default HasPermOrgResult getAuthorizedBizOrg(Long userId, String orgViewType, String appId, String entityNum, String permItemId){return null;}

    /**
     * 获取该功能所有具有访问权限的维度对象
     * **/
    default DimensionPermOrgResult getAllPermDimObj(Long userId, String appId, String entityNum, String permItemId){
        // Returns a DimensionPermOrgResult rather than a HasPermOrgResult; null default.
        return null;
    }

    /**
     * 获取指定字段指定功能权限的有权限维度对象
     * **/
    default HasPermOrgResult getAppointFieldPermOrgs(long userId,String appId, String entityNum, String permItemId,String fieldKey){
        // fieldKey narrows the lookup to one field; null default.
        return null;
    }


    /**
     * <h2>校验某个用户，对指定单据或简单表单是否“可见” </h2><br>
     * @param userId
     * @param appId
     * @param formId
     * @return
     */
    boolean hasViewPermission(long userId, String appId, String formId);

    /**
     * <h2>取得用户在某单位下的可见字段规则（字段范围）</h2><br>
     * @param userId：用户ID<br>
     * @param orgId：单位ID
     * @param appId：所属应用Id
     * @param entityNum：实体编码
     *
     */
    FieldControlRule getFieldControlRule(long userId, long orgId, String appId, String entityNum);


    /**
     * 取得当前用户在不区分组织情况下，对实体的字段可见性权限策略
     * @param userId
     * @param appId：所属应用Id
     * @param formId
     * @return
     */
    FieldControlRule getFieldRulesSum(long userId, String appId, String formId);

    /**
     * <h2>获取指定用户，指定实体下的可见性控制方案集合</h2>
     * @param userId：用户ID
     * @param appId：所属应用Id
     * @param entryEntityNum：实体编码
     */
    FieldControlRules getFieldControlRules(long userId, String appId, String entryEntityNum);

    /**
     * 取得用户某个实体在各单位下的可见字段规则
     * @param userId：用户ID
     * @param appId：所属应用Id
     * @param formId：实体编码
     */
    Map<Long, FieldControlRule> getAllFieldControlRule(long userId, String appId, String formId);

    /**
     * <h2>给用户分配指定维度对象的指定功能，并可以增加或者删除</h2>
     * @param userId 用户Id
     * @param dimType 维度类型
     * @param dimObjId 维度对象Id
     * @param appEntityPermItemMap 业务应用、实体及功能
     * @param addOrRemove 增加或删除，true为增加，false为删除
     * @param isIncludeSub 是否包含下级
     * @return
     */
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId,
                                         Map<String, Map<String, List<String>>> appEntityPermItemMap,
                                         boolean addOrRemove, boolean isIncludeSub) {
        // All userDirectAssignPerm overloads default to false; appEntityPermItemMap nests app Id
        // to entity number to permission item Ids, the same shape used by userDisFuncPerm and
        // roleAssignFuncPerm.
        return false;
    }

    @Deprecated
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId,
            Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove) {
        // Deprecated overload without isIncludeSub; the default returns false itself instead of
        // delegating to the fuller form.
        return false;
    }

    @Deprecated
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId,
                                         Map<String, Map<String, List<String>>> appEntityPermItemMap,
                                         boolean addOrRemove, boolean isIncludeSub, String source, Long bizRoleId) {
        // Deprecated form with source and bizRoleId; default false.
        return false;
    }

    @Deprecated
    default boolean userDirectAssignPerm(Long userId, String dimType, Long dimObjId,
            Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, String source, Long bizRoleId) {
        // Deprecated form with source and bizRoleId but no isIncludeSub; default false.
        return false;
    }

    default boolean userDisFuncPerm(Long userId, String dimType, List<Long> dimObjIds,
                                    Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove) {
        // Takes a list of dimension object Ids instead of a single one; default false.
        return false;
    }


    @Deprecated
    default boolean userDisFuncPerm(Long userId, List<Long> orgIds,
            Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, String source, Long bizRoleId) {
        // Deprecated org-Id list form without dimType; default false.
        return false;
    }

    @Deprecated
    default boolean userDisFuncPerm(Long userId, String dimType, List<Long> dimObjIds,
            Map<String, Map<String, List<String>>> appEntityPermItemMap, boolean addOrRemove, String source, Long bizRoleId) {
        // Deprecated dimension form with source and bizRoleId; default false.
        return false;
    }

    /**
     * <h2>获取管理员的管辖组织</h2><br>
     * @param adminId:管理员ID
     *
     */
    default List<Long> getAdminChargeOrgs(Long adminId) {
        // Null list default; callers must null-check.
        return null;
    }

    default HasPermOrgResult getAdminChargeOrg(Long adminUserId, String orgViewType, boolean mustQueryAll) {
        // mustQueryAll flag variant; null default.
        return null;
    }

    /**
     * <h2>管理员拥有的管辖用户</h2>
     *
     * @param adminId:管理员Id
     *
     * @return List<Long>
     */
    default List<Long> getAdminChargeUsers(Long adminId) {
        // Null list default, not an empty list.
        return null;
    }

    /**
     * 获取管理员的管理用户范围
     *
     * @param adminUserId
     * @param mustQueryAll
     * @return
     */
    default UserScopeResult getAdminChargeUser(Long adminUserId, boolean mustQueryAll) {
        // Null default; mustQueryAll is not read.
        return null;
    }

    /**
     * 获取指定管理员的额外管控用户
     * @param adminUserId
     * @return
     */
    default List<Long> getAdminExtraUser(Long adminUserId) {return null;}

    /**
     * 获取指定管理员拥有的业务应用管理范围
     * @param adminUserId
     * @return
     */
    default List<String> getAdminChargeApps(Long adminUserId){return null;}

    /**
     * <h2>更新管辖组织</h2>
     *
     * @param parentOrgId：上级组织ID
     * @param curOrgId：组织ID
     * @param ifAdd:增加或删除
     *
     * @return true: 成功
     * 		false：失败
     *
     */
    default boolean updateAdminChargeOrgs(Long parentOrgId, List<Long> curOrgId, boolean ifAdd) {
        // Default false for both updateAdminChargeOrgs overloads; the four-argument form adds
        // orgViewType and does not delegate.
        return false;
    }

    default boolean updateAdminChargeOrgs(Long parentOrgId, List<Long> curOrgId, String orgViewType, boolean ifAdd) {
        return false;
    }

    /**
     * <h2>获取管理员超出管辖范围的单位</h2>
     * @param adminId：管理员Id
     *
     * @return 组织IDs<br>
     *
     */
    default List<Long> getUserBeyondChargeOrg(long adminId) {
        // Null default; callers must null-check.
        return null;
    }

    /**
     * <h2>获取拥有某个角色的用户</h2>
     * @param roleId：角色Id
     *
     */
    default List<Long> getUsersByRoleID(String roleId) {
        // Fresh empty ArrayList per call, so callers can iterate without a null check.
        return new ArrayList<>();
    }

    /**
     * <h2>获取拥有某个角色编码的用户</h2>
     * @param roleNum：角色编码
     *
     */
    default List<Long> getUsersByRoleNum(String roleNum) {
        // Same empty-list default as getUsersByRoleID.
        return new ArrayList<>();
    }

    /**
     * 获取特殊的数据范围权限值
     * @param appId
     * @param entityNum
     * @param operationKey
     * @param sbNotMatchTips 不支持的特殊权限域提示信息
     * @return
     */
    default String getSpecialDataPermScript(String appId, String entityNum, String operationKey,
                                            StringBuilder sbNotMatchTips) {
        // Null script by default, and sbNotMatchTips is left unchanged.
        return null;
    }

    /**
     * <h2>取得用户被直接分配的菜单信息</h2>
     * @param userId：用户ID
     *
     * @return 用户被直接分配的菜单信息
     *
     */
    default UserDirectAssginMenuInfo getUserDirectAssignedMenuInfo(Long userId) {
        // Null default.
        return null;
    }

    /**
     * <h2>给用户直接分配菜单处，返回的可选菜单信息</h2><br>
     * @param userId：用户ID
     *
     */
    default AssignMenuInfo getUserDirectAssignableMenuInfo(Long userId) {
        // Null default.
        return null;
    }

    /**
     * <h2>新增角色</h2>
     * @param roleInfo:角色信息对象
     *
     * @return true：创建成功<br>
     *         false：创建失败
     *
     */
    default boolean newRole(RoleInfo roleInfo, StringBuilder processInfo) {
        // Role maintenance defaults: newRole, modifyRole and deleteRole all return false and leave
        // processInfo unchanged.
        return false;
    };

    default boolean modifyRole(RoleInfo roleInfo, StringBuilder processInfo) {
        return false;
    };

    default boolean deleteRole(RoleInfo roleInfo, StringBuilder processInfo) {
        return false;
    };

    default RoleInfo[] queryRoles(QFilter q) {
        // Null array rather than an empty one, so callers must check before looping.
        return null;
    };

    default boolean roleAssignFuncPerm(String roleId, Map<String, Map<String, List<String>>> appEntityPermItemMap,
                                       boolean addOrRemove, StringBuilder processInfo) {
        // Default false; the nested map has the same app-entity-item shape as in
        // userDirectAssignPerm.
        return false;
    }

    // 新增数据策略
    default boolean newDataRule(DataRuleInfo dataRuleInfo, StringBuilder processInfo) {
        // Data-rule maintenance defaults: create, delete and modify return false, and processInfo
        // is not written.
        return false;
    };

    // 删除数据策略
    default boolean delDataRule(QFilter[] qfilter, StringBuilder processInfo) {
        return false;
    };

    // 修改数据策略
    default boolean modifyDataRule(Long oldDataRuleId, DataRuleInfo dataRuleInfo, StringBuilder processInfo) {
        return false;
    };

    // 查询数据策略
    default DataRuleInfo[] queryDataRule(QFilter[] qfilter, StringBuilder processInfo) {
        // Null array default.
        return null;
    };

    @Deprecated
    default DataRulesInfo queryUserDatatRules(Long userId) {
        // Deprecated user rule queries return null; this one and queryUserDataRules differ in
        // return type, DataRulesInfo versus AssignDataRulesInfo.
        return null;
    };

    @Deprecated
    default AssignDataRulesInfo queryUserDataRules(Long userId) {
        return null;
    };

    default DataRulesInfo queryRoleDatatRules(String roleId) {
        // Role rule query, not deprecated; null default.
        return null;
    };

    @Deprecated
    default boolean userAssignDataRules(Long userId, DataRulesInfo dataRulesInfo, boolean isAdd,
                                        StringBuilder processInfo) {
        // isAdd boolean form; default false.
        return false;
    }

    /**
     * 给用户单独分配数据规则
     * @param userId：用户ID
     * @param dataRulesInfo:数据策略内容
     * @param assignMode:分配模式
     * @return
     */
    @Deprecated
    default boolean userAssignDataRules(Long userId, DataRulesInfo dataRulesInfo, String assignMode) {
        // Passes null as processInfo to the four-argument overload, so that overload receives a
        // null builder whenever it is reached through here.
        return userAssignDataRules(userId, dataRulesInfo, assignMode, null);
    }

    @Deprecated
    default boolean userAssignDataRules(Long userId, DataRulesInfo dataRulesInfo, String assignMode,
                                        StringBuilder processInfo) {
        // Default false; processInfo may be null when called through the three-argument form.
        return false;
    }

    default boolean userAssignDataRules(Long userId, AssignDataRulesInfo assignDataRulesInfo, String assignMode) {
        // Same null-processInfo delegation for AssignDataRulesInfo; the overload is chosen by the
        // second argument's static type, so passing a literal null there is ambiguous between the
        // DataRulesInfo and AssignDataRulesInfo overloads and needs a cast.
        return userAssignDataRules(userId, assignDataRulesInfo, assignMode, null);
    }

    default boolean userAssignDataRules(Long userId, AssignDataRulesInfo assignDataRulesInfo, String assignMode,
                                        StringBuilder processInfo) {
        // Default false.
        return false;
    }

    default boolean roleAssignDataRules(String roleId, DataRulesInfo dataRulesInfo, String assignMode,
                                        StringBuilder processInfo) {
        // Role data-rule assignment; default false.
        return false;
    }

    // 获取指定实体指定功能的数据规则
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId) {
        // The getDataRule overloads all return a null QFilter by default and none delegate to
        // another, so each must be overridden separately.
        return null;
    }

    // 获取数据规则，传入自定义参数
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId,
                                Map<String, Object> customParam) {
        // customParam variant; null default.
        return null;
    }

    /**
     * 根据授权单元ID获取指定用户，指定实体，指定功能的数据策略
     * @param userId
     * @param appId
     * @param entityNum
     * @param permItemId
     * @param orgId 指定授权单元
     * @return
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId, Long orgId) {
        // orgId variant; null default.
        return null;
    }

    /**
     * 根据维度对象ID获取指定用户，指定实体，指定功能的数据策略
     * @param userId
     * @param appId
     * @param entityNum
     * @param permItemId
     * @param dimObjId 指定维度对象
     * @param dimType 维度类型
     * @return
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId, Long dimObjId, String dimType) {
        // dimObjId and dimType variant; null default.
        return null;
    }

    /**
     * 根据维度对象ID获取指定用户，指定实体，指定功能的数据策略
     * @param userId
     * @param appId
     * @param entityNum
     * @param permItemId
     * @param dimObjId 指定维度对象
     * @param dimType 维度类型
     * @param customParam 自定义参数
     * @return
     */
    default QFilter getDataRule(long userId, String appId, String entityNum, String permItemId, Long dimObjId, String dimType,
                                Map<String, Object> customParam) {
        // Dimension variant with customParam; null default.
        return null;
    }

    /**
     * 只获取数据策略，不按维度判断
     * @param userId
     * @param appId
     * @param entityNum
     * @param permItemId
     * @param pDimObjIds 维度对象Ids
     * @return
     */
    default QFilter getDataRuleWithoutDim(long userId, String appId, String entityNum, String permItemId, List<Long> pDimObjIds) {
        // pDimObjIds list variant; null default.
        return null;
    }

    /**
     * <h2>匹配数据规则</h2>
     * @param userId：用户的Id<br>
     * @param appId：业务应用Id<br>
     * @param entityNum：实体编码<br>
     * @param permItemId：权限项<br>
     * @param qFilters：过滤条件<br>
     * 
     * @return true 可以；false：不可以<br>
     *
     */
    default boolean matchDataRule(long userId, String appId, String entityNum, String permItemId, QFilter[] qFilters) {
        // Defaults to true, the opposite of most checks here: without an override every filter is
        // reported as matching.
        return true;
    }

    // 传入pkIds，返回数据权限过滤后的结果
    default Map<Object, Boolean> matchDataRule(long userId, String appId, String entityNum, String permItemId,
                                               Object[] pkIds, Map<String, Object> customParam) {
        // A null or empty id array returns an empty map at once, without calling the filter
        // overload; 16 is the usual HashMap starting capacity.
        if (pkIds == null || pkIds.length == 0) {
            return new HashMap<>(16);
        }

        // Arrays.asList wraps pkIds as a list view; for example pkIds {1001L, 1002L} builds the
        // filter id in (1001, 1002), which becomes the only element of the filter array.
        QFilter idsFilter = new QFilter("id", "in", Arrays.asList(pkIds));
        QFilter[] qFilters = new QFilter[]{idsFilter};
        // Delegates to the qFilters overload, whose default returns null, so without an override a
        // non-empty pkIds yields null while an empty one yields an empty map.
        return matchDataRule(userId, appId, entityNum, permItemId, qFilters, customParam);
    }

    default String getDataRuleScript(Long userId,String appId,String entityNum,String permItemId,Map<String, Object> customParam){
        // Null script default.
        return null;
    }

    // 传入pkId，返回数据权限过滤后的结果
    default Boolean matchDataRule(long userId, String appId, String entityNum, String permItemId, Object pkId,
                                  Map<String, Object> customParam) {
        // Wraps the single pkId in a one-element array and reuses the array overload; a null pkId
        // still goes through as an array holding null, since only a null or empty array
        // short-circuits.
        Map<Object, Boolean> matchResult = matchDataRule(userId, appId, entityNum, permItemId, new Object[]{pkId}, customParam);
        // No entries in the result means the record is treated as matching, so TRUE comes back.
        if (CollectionUtils.isEmpty(matchResult)) {
            return Boolean.TRUE;
        }
        // Otherwise returns the first value the map's iterator yields; the key is not compared
        // with pkId.
        return matchResult.values().iterator().next();
    }

    // 传入qFilters，返回数据权限过滤后的结果
    default Map<Object, Boolean> matchDataRule(long userId, String appId, String entityNum, String permItemId,
                                               QFilter[] qFilters, Map<String, Object> customParam) {
        // Null default; the pkIds and pkId overloads above both pass through this method.
        return null;
    }

    /**
     * 传入qFilters，返回数据权限过滤后的结果，不按维度判断
     */
    default Map<Object, Boolean> matchDataRuleWithoutDim(Long userId, String appId, String entityNum, String permItemId,
                                                         QFilter[] qFilters, List<Long> dimObjIds) {
        // Supplies a new empty custom-param map so the seven-argument overload never receives null
        // custParam from this path.
        Map<String, Object> custParam = new HashMap<>(16);
        return matchDataRuleWithoutDim(userId, appId, entityNum, permItemId, qFilters, dimObjIds, custParam);
    }

    default Map<Object, Boolean> matchDataRuleWithoutDim(Long userId, String appId, String entityNum, String permItemId,
                                                         QFilter[] qFilters, List<Long> dimObjIds, Map<String, Object> custParam) {
        // Empty-map default, so the six-argument form above also yields an empty map unless this
        // one is overridden.
        return new HashMap<>(16);
    }

    /**
     * @param userId
     * @param mustQueryAll
     * @return
     */
    default HasPermOrgResult getUserHasPermOrgs(long userId,boolean mustQueryAll){
        // mustQueryAll variant; null default, and it does not delegate to
        // getUserHasPermOrgs(userId).
        return null;
    }

    /**
     * 判断用户是否是业务规则中的指定审核人
     */
    default boolean isOpRuleDirector(Long userID, Long orgID, String appID, String entityNum, String operateKey) {
        // Default false.
        return false;
    };

    /**
     * 查询业务规则中指定的审批人分配的业务组织
     */
    default List<Long> getOpRuleDirectorChargeOrgs(Long userId, String appId, String entityNum, String operateKey) {
        // Fresh empty list default.
        return new ArrayList<>();
    };

    /**
     * <h2>获得权限控制类型的名称</h2>
     *
     * @param number:权限控制类型的编码
     *
     * @return 权限控制类型的名称
     */
    default String getPermCtrlTypeNameByNumber(String number) {
        // Null default name.
        return null;
    }

    default String getPermItemNameById(String id) {
        // Null default name.
        return null;
    }

    default String getPermItemNameByNumber(String number) {
        // Null default name.
        return null;
    }

    /**
     * 获取当前用户的隐私声明信息
     * 
     * @param formid：实体ID
     * @param locale：locale
     * @return
     */
    default Map<String, String> getUserPrivacyStmt(String formid, String locale, Long userId) {
        // Null map default; callers must null-check before reading statement fields.
        return null;
    }

    // 取得应用的黑名单
    default Set<String> getAppBlackSet(Long userId) {
        // Fresh empty set default, so no app is listed.
        return new HashSet<>(16);
    };

    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId, Long viewScheme) {
        // Fills entityNum with a single space and orgFunc with null; the app-only overloads of
        // queryViewSchemeCfg and deleteViewSchemeCfg pass the same single space, so the app-only
        // set, query and delete forms all address the same entity key.
        return setOrgFuncAndViewScheme(appId, " ", null, viewScheme);
    };

    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId, String entityNum, Long viewScheme) {
        // Passes null orgFunc to the four-argument form.
        return setOrgFuncAndViewScheme(appId, entityNum, null, viewScheme);
    };

    /**
     * @param appId 业务应用
     * @param entityNum 实体编码
     * @param orgFunc 组织职能
     * @param viewScheme 视图方案
     */
    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId, String entityNum, Long orgFunc, Long viewScheme){
        // Default false, so every overload in this chain returns false unless this one is
        // overridden.
        return false;
    };

    @Deprecated
    default boolean setOrgFuncAndViewScheme(String appId, Long orgFunc, Long viewScheme){
        // Same single-space entityNum as the two-argument form, with orgFunc passed through.
        return setOrgFuncAndViewScheme(appId," ",orgFunc,viewScheme);
    };

    @Deprecated
    default Long queryViewSchemeCfg(String appId, String entityNum){
        // Null default.
        return null;
    };

    @Deprecated
    default Long queryViewSchemeCfg(String appId){
        // Uses the single-space entity key shared with the app-only setter.
        return queryViewSchemeCfg(appId," ");
    };

    @Deprecated
    default boolean deleteViewSchemeCfg(String appId , String entityNum){
        // Default false.
        return false;
    };

    @Deprecated
    default boolean deleteViewSchemeCfg(String appId){
        // Single-space entity key again, so it addresses the same configuration as the app-only
        // setter.
        return deleteViewSchemeCfg(appId," ");
    };

    // ----------------------------业务角色

    default List<Long> getUserBizRoles(Long pUserID){
        // Business-role defaults: lookups return fresh empty lists, mutations and switches return
        // false.
        return new ArrayList<>();
    };

    default boolean isEnableValidateTime(){
        // Validity-time switch defaults to false, like isEnableSingleBizRole below.
        return false;
    };

    default boolean isEnableSingleBizRole() {
        return false;
    };

    default BizRoleInfo[] queryBizRoles(QFilter q){
        // Zero-length array rather than null, so callers can loop over it directly.
        return new BizRoleInfo[0];
    };

    default BizRoleInfo getBizRoleInfoById(Long bizRoleId){
        // Null default.
        return null;
    };

    default List<BizRoleInfo.BizRolePerm> getBizRolePermByBizRoleId(Long bizRoleId){
        return new ArrayList<>();
    };

    default List<BizRoleInfo.BizRoleDisPerm> getBizRoleDisPermByBizRoleId(Long bizRoleId){
        return new ArrayList<>();
    };

    default List<Long> getUsersByBizRoleID(Long bizRoleId){
        return new ArrayList<>();
    };

    default List<Long> getUsersByBizRoleNum(String bizRoleNum){
        return new ArrayList<>();
    };

    default List<Long> getBizRolesByUserID(Long userID){
        return new ArrayList<>();
    };

    default boolean newBizRole(BizRoleInfo bizRoleInfo , StringBuilder processInfo){
        // Business-role mutations return false and leave processInfo untouched.
        return false;
    };

    default boolean modifyBizRole(BizRoleInfo bizRoleInfo , StringBuilder processInfo){
        return false;
    };

    default boolean modifyBizRoleCommRoles(Long bizRoleId , List<BizRoleInfo.CommonRole> commonRoleList , StringBuilder processInfo){
        return false;
    };

    default boolean modifyBizRoleOrgs(Long bizRoleId , List<BizRoleInfo.BizRoleOrg> bizRoleOrgList , StringBuilder processInfo){
        return false;
    };

    default boolean bizRoleAssignFuncPerm(Long bizRoleId , List<BizRoleInfo.BizRolePerm> bizRolePermList , boolean addOrRemove , StringBuilder processInfo){
        return false;
    };

    default boolean bizRoleDisFuncPerm(Long bizRoleId , List<BizRoleInfo.BizRoleDisPerm> bizRoleDisPermList , boolean addOrRemove , StringBuilder processInfo){
        return false;
    };

    /**
     * Bundle and unbundle pairs for users and business roles all default to false.
     */
    default boolean userBundleBizRole(Long userId, Map<Long,Object[]> assignInfo,StringBuilder processInfo){ return false;};

    default boolean userUnBundleBizRole(Long userId, Set<Long> bizRoleIds,StringBuilder processInfo){ return false;};

    default boolean bizRoleBundleUser(Long bizRoleId, Map<Long,Object[]> assignInfo,StringBuilder processInfo){ return false;};

    default boolean bizRoleUnBundleUser(Long bizRoleId, Set<Long> userIds,StringBuilder processInfo){ return false;};

    default boolean clearBizRoleUserBundingByBizRoleId(Long bizRoleId, StringBuilder processInfo){ return false;};

    default boolean clearBizRoleUserBundingByUserId(Long userId, StringBuilder processInfo){ return false;};

    // 根据业务角色id，删除业务角色
    default boolean delBizRoleById(Long bizRoleId,StringBuilder processInfo){return false;};

    // 根据业务角色编码，删除业务角色
    default boolean delBizRoleByNum(String number,StringBuilder processInfo){return false;};

    // 用户直授用户群组
    default PermResult userAssignUserGroup(Map<Long,Set<Long>> userIdAndGroupIdsMap, AssignModEnum mode, String reason){
        // Returns a failed PermResult rather than null, so callers always get an object to
        // inspect.
        return PermResult.fail("fail");
    };

    // 用户群组直授用户
    default PermResult userGroupsAssignUser(Map<Long,Set<Long>> groupIdAndUserIdsMap, AssignModEnum mode, String reason){
        return PermResult.fail("fail");
    };

    // 用户直授用户群组
    default PermResult userAssignUserGroup(UserAssignUserGroupReq req){
        // The request-object overload fails independently and does not delegate to the map form.
        return PermResult.fail("fail");
    };

    // 用户群组直授用户
    default PermResult userGroupsAssignUser(UserGroupAssignUserReq req){
        return PermResult.fail("fail");
    };

    /**
     * 用户群组继承父级用户群组授权信息
     *
     * @param childUserGroupId 子用户群组ID
     * @param parentGroupIds 父用户群组ID（可选多个）
     * @param mode 授权模式
     * @param processInfo
     * @return true：继承成功<br>
     *             false：继承失败
     */
    default boolean userGroupInherit(Long childUserGroupId, List<Long> parentGroupIds, AssignModEnum mode, StringBuilder processInfo){
        // Default false.
        return false;
    }

    /**
     * 父用户群组给子用户群组授权
     * @param parentUserGroupId 父用户群组ID
     * @param childUserGroupIds 子用户群组ID
     * @param mode 授权模式
     * @param processInfo
     * @return true：授权成功<br>
     *              false：授权失败
     */
    default boolean userGroupBeInherited(Long parentUserGroupId, List<Long> childUserGroupIds, AssignModEnum mode,  StringBuilder processInfo){
        // Default false.
        return false;
    }

    // 用户分配全局数据规则
    @Deprecated
    default boolean userAssignOverAllDataRules(Long userId, List<OverAllDataRuleInfo> ovrallDataRuleList, String assignMode){
        // Passes null processInfo to the four-argument form.
        return userAssignOverAllDataRules(userId, ovrallDataRuleList, assignMode, null);
    };

    @Deprecated
    default boolean userAssignOverAllDataRules(Long userId, List<OverAllDataRuleInfo> ovrallDataRuleList, String assignMode, StringBuilder processInfo){
        // Default false.
        return false;
    };

    // 获取用户针对某个实体的全局数据规则
    @Deprecated
    default QFilter getUserOverAllDataRule(Long userId, String entityNum){
        // Null filter default.
        return null;
    };

    // 获取用户配置的全局数据规则
    @Deprecated
    default Map<String,QFilter> getUserOverAllDataRule(Long userId){
        // Null map default.
        return null;
    };

    // 获取用户所拥有的全部全局数据规则
    @Deprecated
    default QFilter getUserOverAllDataRulesFilter(Long userId,String billEntityNum){
        // Null filter default.
        return null;
    }

    /**
     * <h1>「老版本管理员的管理员标识」的开关</h1><br>
     * @return true：标识开启<br>
     *         false：标识关闭<br>
     *
     */
    default boolean hasEnableOldAdmin(){
        // Defaults to true, so the old-admin flag reads as enabled unless overridden, while
        // hasEnableOldDataRule below defaults to false.
        return true;
    }

    /**
     * <h1>「老版本数据规则」的开关</h1><br>
     * @return true：标识开启<br>
     *         false：标识关闭<br>
     *
     */
    default boolean hasEnableOldDataRule(){
        return false;
    }

    default List<AdminInfo> getTopAdminInfo() {
        // Empty list with zero initial capacity.
        return new ArrayList<>(0);
    }

    /**
     * <h1>生成操作规则Sql</h1><br>
     * @param rulesId：规则Id
     * @param containEnabledStatus：包含状态
     * @param containExUser：包含排除用户
     * @param containExUserGrp：包含排除用户群组
     * @param containExRole：包含排除角色
     *
     */
    default StringBuilder generateOpRulesSql(Set<String> rulesId, boolean containEnabledStatus, boolean containExUser, boolean containExUserGrp, boolean containExRole){
        // A new empty StringBuilder, so the result can be appended to or passed on without a null
        // check.
        return new StringBuilder();
    };

    /**
     * <h1>将Sql导出到文件</h1><br>
     * @param sbSql：Sql语句
     * @param exportPath：导出路径
     * @param threshold：阈值
     *
     */
    default List<String> exportDataBySqlFile(StringBuilder sbSql, String exportPath, int threshold){
        // Empty LinkedList; sbSql, exportPath and threshold are not read.
        return new LinkedList<>();
    };

    /**
     *
     * @param fileUrlList：文件Url
     * @return true：导入成功<br>
     *         false：导入失败<br>
     */
    default boolean importDataBySqlFile(List<String> fileUrlList){
        // Default false.
        return false;
    };

    /**
     * <h1>根据角色信息生成Sql</h1><br>
     * @param roleIds：角色Ids
     *
     */
    default StringBuilder generateComRolesSql(Set<String> roleIds){
        // Empty builder default.
        return new StringBuilder();
    }

    /**
     * <h1>根据业务角色Id，生成Sql数据语句</h1><br>
     * @param bizRoleIds：业务角色Ids
     *
     */
    default StringBuilder generateBizRolesSql(Set<Long> bizRoleIds){
        // Empty builder default.
        return new StringBuilder();
    }

    /**
     * 获取某界面(列表)上按钮的有权限键值对
     */
    default Map<String, Boolean> getListViewHasPermBtnList(Long userId, String appId, String formNum){
        // Empty map default.
        return new HashMap<>(1);
    }

    /**
     * 获取某界面(单据)上按钮的有权限键值对
     */
    default Map<String, Boolean> getBillViewHasPermBtnList(Long userId, String appId, String formNum){
        // Passes a null dimObjId; the four-argument form then adds a null assistDimObjId and
        // reaches the five-argument form, so overriding that one alone changes all three.
        return getBillViewHasPermBtnList(userId, null, appId, formNum);
    }

    /**
     * 获取当前用户指定维度对象下按钮的有权限键值对
     */
    default Map<String, Boolean> getBillViewHasPermBtnList(Long userId, Long dimObjId, String appId, String formNum){
        // Forwards with a null assistDimObjId.
        return getBillViewHasPermBtnList(userId,dimObjId,null,appId,formNum);
    }

    /**
     * 获取当前用户指定维度对象及辅助维度对象下按钮的有权限键值对
     */
    default Map<String, Boolean> getBillViewHasPermBtnList(Long userId, Long dimObjId, Long assistDimObjId, String appId, String formNum) {
        // Empty-map default at the end of the delegation chain.
        return new HashMap<>(1);
    }

    /**
     * 获取某界面的有权限权限项键值对
     */
    default Map<String, Boolean> getHasPermItems(Long userId, String appId, String formNum){
        // Does not delegate: unlike the four-argument getHasPermItems, this form returns its own
        // empty map, so overriding only the five-argument form leaves it empty.
        return new HashMap<>(1);
    }

    /**
     * 获取当前用户指定维度对象下的有权限权限项
     */
    default Map<String, Boolean> getHasPermItems(Long userId, Long dimObjId, String appId, String formNum){
        // Forwards with a null assistDimObjId to the five-argument form.
        return getHasPermItems(userId,dimObjId,null,appId,formNum);
    }

    /**
     * 获取当前用户指定维度对象及辅助维度对象下的有权限权限项
     */
    default Map<String, Boolean> getHasPermItems(Long userId, Long dimObjId, Long assistDimObjId, String appId, String formNum) {
        // Empty-map default.
        return new HashMap<>(1);
    }

    /**
     * 获取全量用户的实体编码和应用id的map
     */
    default Map<String, List<String>> getCheckPermAllUserAppEntMap(){
        // Empty-map default.
        return new HashMap<>(1);
    }

    default QFilter getViewPermFilter(Long userId, String appId, String entityNum){return null;};

    /**
     * 解密
     */
    default JSONObject decryptData(long schemeId, String bizData) {
        // Empty JSONObject rather than null; encryptData defaults the same way.
        return new JSONObject();
    };

    /**
     * 加密
     * @param schemeId
     * @param bizData
     * @return
     */
    default JSONObject encryptData(long schemeId, String bizData) {
        // Empty JSONObject default.
        return new JSONObject();
    };

    /**
     * 获取所有加密方案
     * @return
     */
    default List<DynamicObject> getSchemes() {
        // Empty list with zero initial capacity.
        return new ArrayList<>(0);
    }

    /**
     * 校验加密方案是否可用
     * @param schemeId
     * @return
     */
    default boolean checkSchemeEnable(long schemeId) {
        // Defaults to true, so any scheme Id is reported usable unless overridden.
        return true;
    }

    /**
     * 角色分配用户维度
     *
     * @param reqList 请求参数列表
     * @param permLogReq 日志请求参数
     * @return 处理结果
     */
    default PermResult roleAssignUserDim(List<RoleAssignUserDimReq> reqList, PermLogReq permLogReq){
        // Reports ok without touching its arguments; userAssignDimRole and justDrPermLog do the
        // same, unlike the admin-group methods below, whose defaults fail.
        return PermResult.ok();
    }

    /**
     * 用户分配维度角色
     *
     * @param reqList 请求参数列表
     * @param permLogReq 日志请求参数
     * @return 处理结果
     */
    default PermResult userAssignDimRole(List<UserAssignDimRoleReq> reqList, PermLogReq permLogReq){
        // ok default.
        return PermResult.ok();
    }

    /**
     * 单独记录权限日志
     *
     * @param pre：变更前信息
     * @param after：变更后信息
     * @param userIdSet：用户Ids
     * @param permLogReq：日志请求参数
     * @return 处理结果
     */
    default PermResult justDrPermLog(LogDrInfo pre, LogDrInfo after, Set<String> userIdSet, PermLogReq permLogReq){
        // ok default; no log is written.
        return PermResult.ok();
    }

    /**
     * 管理员组新增或删除
     *
     * @param type 操作类型
     * @param adminGroupInfo
     * @return 处理结果
     */
    default PermResult addOrDelAdminGroup(String type, AdminGroupReq adminGroupInfo){
        // Failed result with a fixed message.
        return PermResult.fail("Default failure");
    }

    /**
     * 添加用户到管理员组或从管理员组删除用户
     *
     * @param userIds 用户列表
     * @param adminGroupId 管理员组Id
     * @param add true：添加<br>
     *                  false：删除
     * @return 处理结果
     */
    default PermResult addOrDelAdmin(Set<Long> userIds, Long adminGroupId, boolean add){
        // Failed result with a fixed message.
        return PermResult.fail("Default failure");
    }

    /**
     * 保存管理员组权限
     *
     * @param adminGroupId 管理员组Id
     * @param addPerms 新增项
     * @param delPerms 删除项
     * @return 处理结果
     */
    default PermResult saveAdminGroupPerm(String type, Long adminGroupId, Set<String> addPerms, Set<String> delPerms){
        // Failed result; type, addPerms and delPerms are not read.
        return PermResult.fail("Default failure");
    }

    /**
     * 获取摘要
     */
    default JSONObject generateSignature(String data, long schemeId){return new JSONObject();}

    /**
     * schemeNumber overload; empty JSONObject default.
     */
    default JSONObject generateSignature(String data, String schemeNumber){return new JSONObject();}

    /**
     * 获取摘要
     */
    default JSONObject generateSignature(Map<String, String> data, long schemeId){return new JSONObject();}

    /**
     * Map data with schemeNumber; empty JSONObject default.
     */
    default JSONObject generateSignature(Map<String, String> data, String schemeNumber){return new JSONObject();}

    /**
     * 新增加密方案
     * @param schemeNumber
     * @param schemeName
     * @param algorithm
     * @param length
     * @return
     */
    default long addNewScheme(String schemeNumber, String schemeName, String algorithm, String length){return 0L;}

    /**
     * 查询系统支持的加密算法
     * @return
     */
    default Map<String, List<Integer>> getSupportAlgorithms(){
        // Empty map with zero initial capacity.
        return new HashMap<>(0);
    }

    /**
     * 获取有权限的维度对象
     * @param userId
     * @param appId
     * @param dimType
     * @return
     */
    default HasPermDimObjResult getHasPermDimObjs(long userId,String appId, String dimType){
        // Returns a non-null result built from false and an empty list, unlike
        // getUserHasPermDimObjs, which returns null.
        return new HasPermDimObjResultImpl(false,new ArrayList<>(1));
    }
}
