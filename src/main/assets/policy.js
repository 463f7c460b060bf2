// Called by PrivacyActivity once a policy page has loaded: they write the company and app names
// into the page.
function setCompany(name) {
  var els = document.querySelectorAll('.company');
  for (var i = 0; i < els.length; i++) { els[i].textContent = name; }
}
function textModify(appName) {
  var els = document.querySelectorAll('.app');
  for (var i = 0; i < els.length; i++) { els[i].textContent = appName; }
}
